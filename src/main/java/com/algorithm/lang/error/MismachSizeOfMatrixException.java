package com.algorithm.lang.error;

/**
 * Thrown when matrix sizes do not match, or a cell is not there.
 */
public class MismachSizeOfMatrixException extends RuntimeException{
	public MismachSizeOfMatrixException(){
	}
	public MismachSizeOfMatrixException(String format,Object... args){
		super(String.format(format, args));
	}
}
