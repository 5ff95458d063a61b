/*
 * Unchecked exception carrying only a message, for values an operation rejects.
 */
package com.algorithm.lang.error;

public class IllegalValueException extends RuntimeException{
	public IllegalValueException(String message){
		super(message);
	}
}
