package com.algorithm.math.var;

import com.algorithm.math.var.frac.Frac;

/**
 * A value that the matrix rows and columns hold; each gives its value as a Frac.
 */
public interface AlgNumber{
	public Frac fracValue();
}
