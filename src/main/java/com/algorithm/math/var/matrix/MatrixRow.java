package com.algorithm.math.var.matrix;

import com.algorithm.math.var.AlgNumber;
import com.algorithm.math.var.frac.Frac;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that is itself a List of AlgNumber, with arithmetic that takes Frac operands and changes
 * the row in place.
 */
public interface MatrixRow extends List<AlgNumber> {
	/**
	 * The returned list is a new ArrayList, so later changes to this row don't show in it.
	 */
	default List<AlgNumber> toList() {
		return new ArrayList<>(this);
	}

	/**
	 * <pre>
	 * >>{@code this+=f}
	 * </pre>
	 * 
	 * @param f add
	 * @return {@code this}
	 */
	MatrixRow plus(final Frac f);

	/**
	 * <pre>
	 * >>{@code this-=f}
	 * </pre>
	 * 
	 * @param f substraction
	 * @return {@code this}
	 */
	MatrixRow mins(final Frac f);

	/**
	 * <pre>
	 * >>{@code this*=f}
	 * </pre>
	 * 
	 * @param f multipulation
	 * @return {@code this}
	 */
	MatrixRow times(final Frac f);

	/**
	 * <pre>
	 * >>{@code this/=f}
	 * </pre>
	 * 
	 * @param f division
	 * @return {@code this}
	 */
	MatrixRow div(final Frac f);

	void sorting(final int indexA, final int indexB);
}
