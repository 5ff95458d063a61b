package com.algorithm.math.var.matrix;

import com.algorithm.math.var.AlgNumber;
import com.algorithm.math.var.frac.Frac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayMatrixRow extends ArrayList<AlgNumber> implements MatrixRow{
	public ArrayMatrixRow(Number... f){
		// Arrays.asList is fixed-size, but super copies it, so the row stays resizable.
		super(toList(f));
	}
	protected ArrayMatrixRow(List<Frac> l){
		super(l);
	}
	public ArrayMatrixRow(Object... o){}
	public static List<AlgNumber> toList(AlgNumber... as){
		AlgNumber[] re = new AlgNumber[as.length];
		for(int i = 0;i < re.length;i++){
			re[i] = as[i];
		}
		return Arrays.asList(re);
	}
	public static List<Matrix> toList(Matrix... ms){
		// The array is ArrayMatrix[], so storing any other Matrix throws ArrayStoreException.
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
	/**
	 * Changes this row in place and returns it rather than a copy.
	 */
	public MatrixRow plus(Frac f){
		MatrixRow re = this;
		for(int i = 0;i < size();i++){
			re.set(i, get(i).fracValue().plus(f));
		}
		return re;
	}
	public MatrixRow mins(Frac f){
		MatrixRow re = this;
		// Subtraction is done as adding f times -1.
		return re.plus(f.times(-1));
	}
	public MatrixRow times(Frac f){
		MatrixRow re = this;
		for(int i = 0;i < size();i++){
			re.set(i, get(i).fracValue().times(f));
		}
		return re;
	}
	public MatrixRow div(Frac f){
		MatrixRow re = this;
		// Division is done as multiplying by the reciprocal of f.
		return re.times(f.reciprocal());
	}
	public void sorting(int a, int b) {
		Collections.swap(this, a, b);
	}

}
