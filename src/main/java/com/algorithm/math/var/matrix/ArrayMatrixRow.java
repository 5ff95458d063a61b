/*
 * Holds one matrix row as a list of AlgNumber values, built from numbers wrapped as fractions. It
 * applies scalar arithmetic to every element in place and returns itself, so calls can be chained.
 */
package com.algorithm.math.var.matrix;

import com.algorithm.math.var.AlgNumber;
import com.algorithm.math.var.frac.Frac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayMatrixRow extends ArrayList<AlgNumber> implements MatrixRow{
	public ArrayMatrixRow(Number... f){
		// The fixed-size list from toList is copied into this ArrayList, so the row can still
		// grow.
		super(toList(f));
	}
	protected ArrayMatrixRow(List<Frac> l){
		super(l);
	}
	/**
	 * Produces an empty row and ignores the arguments.
	 */
	public ArrayMatrixRow(Object... o){}
	public static List<AlgNumber> toList(AlgNumber... as){
		// Copying into a fresh array keeps the returned list from writing through to the caller's
		// array.
		AlgNumber[] re = new AlgNumber[as.length];
		for(int i = 0;i < re.length;i++){
			re[i] = as[i];
		}
		return Arrays.asList(re);
	}
	public static List<Matrix> toList(Matrix... ms){
		// The backing array is ArrayMatrix[], so storing any other Matrix type throws
		// ArrayStoreException.
		Matrix[] re = new ArrayMatrix[ms.length];
		for(int i = 0;i < re.length;i++){
			re[i] = ms[i];
		}
		return Arrays.asList(re);
	}
	public static List<AlgNumber> toList(Number... f){
		Frac[] re = new Frac[f.length];
		for(int i = 0;i < re.length;i++){
			re[i] = new Frac(f[i]);
		}
		return Arrays.asList(re);
	}
	public MatrixRow plus(Frac f){
		for(int i = 0;i < size();i++){
			set(i, get(i).fracValue().plus(f));
		}
		return this;
	}
	public MatrixRow mins(Frac f){
		return plus(f.times(-1));
	}
	public MatrixRow times(Frac f){
		for(int i = 0;i < size();i++){
			set(i, get(i).fracValue().times(f));
		}
		return this;
	}
	public MatrixRow div(Frac f){
		return times(f.reciprocal());
	}
	public void sorting(int a, int b) {
		Collections.swap(this, a, b);
	}

}
