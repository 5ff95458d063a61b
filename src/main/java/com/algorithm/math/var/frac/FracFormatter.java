/*
 * Measures the printed length of Fracs and finds the widest one in a list or across every row of a
 * matrix, starting from zero so that an empty input gives 0.
 */
package com.algorithm.math.var.frac;

import com.algorithm.math.var.matrix.MatrixFunction;

import java.util.List;

/**
 * Widths of the printed Fracs, used to line up matrix columns.
 */
public final class FracFormatter{
	private FracFormatter(){
	}
	public static int length(Frac f){
		return f.toString().length();
	}
	public static int maxLength(List<Frac> lf){
		int re = 0;
		for(Frac f : lf){
			re = Math.max(re, length(f));
		}
		return re;
	}
	public static int maxLength(MatrixFunction m){
		int re = 0;
		for(List<Frac> lf : m.toArrayList()){
			re = Math.max(re, maxLength(lf));
		}
		return re;
	}
}
