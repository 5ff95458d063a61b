/*
 * Holds one column of matrix values and applies scalar arithmetic to every element in place.
 */
package com.algorithm.math.var.matrix;

import com.algorithm.math.var.AlgNumber;
import com.algorithm.math.var.frac.Frac;

import java.util.ArrayList;
import java.util.Collections;

public class ArrayMatrixColumn extends ArrayList<AlgNumber> implements MatrixColumn{

	/**
	 * Changes this column in place and returns it, as ArrayMatrixRow does for a row.
	 */
	public MatrixColumn plus(Frac f){
		for(int i = 0;i < size();i++){
			set(i, get(i).fracValue().plus(f));
		}
		return this;
	}
	public MatrixColumn mins(Frac f){
		// Subtraction adds f times -1, and div below multiplies by the reciprocal of f.
		return plus(f.times(-1));
	}
	public MatrixColumn times(Frac f){
		for(int i = 0;i < size();i++){
			set(i, get(i).fracValue().times(f));
		}
		return this;
	}
	public MatrixColumn div(Frac f){
		return times(f.reciprocal());
	}
	/**
	 * Swaps the values at positions a and b.
	 */
	public void sorting(int a, int b) {
		Collections.swap(this, a, b);
	}

}
