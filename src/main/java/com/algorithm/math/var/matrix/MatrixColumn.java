/*
 * Declares a matrix column whose scalar operations return a MatrixColumn, so calls can be chained.
 */
package com.algorithm.math.var.matrix;

import com.algorithm.math.var.AlgNumber;
import com.algorithm.math.var.frac.Frac;

import java.util.ArrayList;
import java.util.List;

public interface MatrixColumn extends List<AlgNumber>{
	public default List<AlgNumber> toList(){
		// Returns a separate ArrayList copy of the elements.
		return new ArrayList<>(this);
	}
	public MatrixColumn plus(Frac f);
	public MatrixColumn mins(Frac f);
	public MatrixColumn times(Frac f);
	public MatrixColumn div(Frac f);
	public void sorting(int a,int b);
}
