package com.algorithm.math.var.matrix;

import com.algorithm.math.var.AlgNumber;
import com.algorithm.math.var.frac.Frac;

import java.util.ArrayList;

/**
 * Holds column values top to bottom; getColumn fills it one row at a time.
 */
public class ArrayMatrixColumn extends ArrayList<AlgNumber> implements MatrixColumn{

	public MatrixRow plus(Frac f){
		return null;
	}
	public MatrixRow mins(Frac f){
		return null;
	}
	public MatrixRow times(Frac f){
		return null;
	}
	public MatrixRow div(Frac f){
		return null;
	}
	public void sorting(int a, int b) {
		
	}

}
