/*
 * Holds a mutable matrix of Frac values as a list of row lists, read and written by column x and
 * row y through getElement and setElement. Constructors copy arrays, lists or a single value into
 * fresh rows. Mutators such as setRow, addRow, addColumn, adi, mul and the swaps change those rows
 * in place and return this for chaining. The row count is the list size and the column count comes
 * from row 0, so a matrix with no rows (what identityMatrix(0) builds) throws from
 * columnsQuantity. For that reason the add methods compare against it first, and equals catches
 * it.
 */
package com.algorithm.math.var.matrix;

import com.algorithm.lang.Judge;
import com.algorithm.lang.error.IllegalValueException;
import com.algorithm.lang.error.MismachSizeOfMatrixException;
import com.algorithm.math.var.frac.Frac;
import com.algorithm.math.var.frac.FracFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatrixFunction {
	/**
	 * Outer list is rows, inner lists are columns; rows are expected to have equal length because
	 * only row 0 is measured for the column count.
	 */
	protected final List<List<Frac>> element = new ArrayList<>();

	/**
	 * Every cell holds the same Frac.ZERO instance.
	 */
	public static MatrixFunction zeroMatrix(final int bound) {
		Frac[][] fs = new Frac[bound][bound];
		for (int y = 0; y < bound; y++) {
			for (int x = 0; x < bound; x++) {
				fs[y][x] = Frac.ZERO;
			}
		}
		return new MatrixFunction(fs);
	}

	/**
	 * A bound of 0 yields a matrix with no rows, the empty value the add methods and hashCode test
	 * against.
	 */
	public static MatrixFunction identityMatrix(final int bound) {
		Frac[][] fs = new Frac[bound][bound];
		for (int y = 0; y < bound; y++) {
			for (int x = 0; x < bound; x++) {
				fs[y][x] = x == y ? new Frac(1L, 1L) : Frac.ZERO;
			}
		}
		return new MatrixFunction(fs);
	}

	/**
	 * Builds a 1x1 matrix.
	 */
	public MatrixFunction(long value) {
		element.add(new ArrayList<>(List.of(new Frac(value))));
	}

	public MatrixFunction(double value) {
		element.add(new ArrayList<>(List.of(new Frac(value))));
	}

	public MatrixFunction(Frac[][] array) {
		for (Frac[] ls : array) {
			// Each row is cut to the first row's length, so {{1,2},{3,4,5}} becomes 2x2 with 5
			// dropped, while a row shorter than the first makes subList throw.
			var lf = new ArrayList<>(Arrays.asList(ls).subList(0, array[0].length));
			element.add(lf);
		}
	}

	public MatrixFunction(double[][] array) {
		for (double[] ds : array) {
			var lf = new ArrayList<Frac>();
			// Same width rule as the Frac[][] constructor; a shorter later row throws
			// ArrayIndexOutOfBoundsException.
			for (int x = 0; x < array[0].length; x++)
				lf.add(new Frac(ds[x]));
			element.add(lf);
		}
	}

	public MatrixFunction(int[][] array) {
		for (int[] is : array) {
			var lf = new ArrayList<Frac>();
			for (int x = 0; x < array[0].length; x++)
				lf.add(new Frac(is[x]));
			element.add(lf);
		}
	}

	public MatrixFunction(long[][] array) {
		for (long[] ls : array) {
			var lf = new ArrayList<Frac>();
			for (int x = 0; x < array[0].length; x++)
				lf.add(new Frac(ls[x]));
			element.add(lf);
		}
	}

	public MatrixFunction(List<List<Object>> array) {
		// The Integer branch runs only when Judge.isAllInteger accepts the list. Otherwise only
		// element (0,0) is tested before every value is cast to Double, and if neither branch runs
		// the matrix stays empty.
		if (Judge.isAllInteger(array)) {
			for (var objects : array) {
				var lf = new ArrayList<Frac>();
				for (int x = 0; x < array.get(0).size(); x++)
					lf.add(new Frac((Integer) objects.get(x)));
				element.add(lf);
			}
		} else if (Judge.isDouble(array.get(0).get(0))) {
			for (var objects : array) {
				var lf = new ArrayList<Frac>();
				for (int x = 0; x < array.get(0).size(); x++)
					lf.add(new Frac((Double) objects.get(x)));
				element.add(lf);
			}
		}
	}

	/**
	 * The copy has rows of its own, so changing either one leaves the other as it was.
	 */
	public MatrixFunction(MatrixFunction m) {
		set(m);
	}

	/**
	 * Writes the same f into every column of the given row.
	 */
	public MatrixFunction setRow(final int row, final Frac f) {
		for (int i = 0; i < columnsQuantity(); i++)
			setElement(i, row, f);
		return this;
	}

	public MatrixFunction setRow(final int row, final Frac... f) {
		// The varargs length must equal the column count exactly.
		throwMatrixSizeErr(f.length != columnsQuantity(), " mismach column size");
		for (int i = 0; i < columnsQuantity(); i++)
			setElement(i, row, f[i]);
		return this;
	}

	/**
	 * No size check: a shorter list throws from get, and extra entries are ignored.
	 */
	public MatrixFunction setRow(final int row, final List<Frac> f) {
		for (int i = 0; i < columnsQuantity(); i++)
			setElement(i, row, f.get(i));
		return this;
	}

	public MatrixFunction setColumn(final int column, final Frac f) {
		for (int i = 0; i < rowsQuantity(); i++)
			setElement(column, i, f);
		return this;
	}

	public MatrixFunction addRow(final Frac f) {
		// An empty matrix is returned unchanged, because columnsQuantity would throw on it.
		if (equals(identityMatrix(0))) {
			return this;
		}
		List<Frac> lf = new ArrayList<>();
		// The new row gets one copy of f per existing column, so a 2x3 matrix receives a row of
		// three.
		for (int i = 0; i < columnsQuantity(); i++)
			lf.add(f);
		element.add(lf);
		return this;
	}

	public MatrixFunction addRow(final List<Frac> f) {
		if (equals(identityMatrix(0))) {
			return this;
		}
		List<Frac> lf = new ArrayList<>();
		for (int i = 0; i < columnsQuantity(); i++) {
			lf.add(f.get(i));
		}
		element.add(lf);
		return this;
	}

	public MatrixFunction addRow(final Frac... f) {
		if (equals(identityMatrix(0))) {
			return this;
		}
		// Only the first columnsQuantity values are kept, and fewer than that makes subList throw.
		List<Frac> lf = new ArrayList<>(Arrays.asList(f).subList(0, columnsQuantity()));
		element.add(lf);
		return this;
	}

	public MatrixFunction addColumn(final Frac f) {
		if (equals(identityMatrix(0))) {
			return this;
		}
		// Appends f to the end of every existing row, widening the matrix by one.
		for (int i = 0; i < rowsQuantity(); i++)
			element.get(i).add(f);
		return this;
	}

	public MatrixFunction addColumn(final List<Frac> f) {
		if (equals(identityMatrix(0))) {
			return this;
		}

		throwMatrixSizeErr(f.size() != rowsQuantity(), " mismach column size.");
		for (int i = 0; i < rowsQuantity(); i++) {
			element.get(i).add(f.get(i));
		}
		return this;
	}

	public MatrixFunction addColumn(final Frac... f) {
		if (equals(identityMatrix(0))) {
			return this;
		}

		throwMatrixSizeErr(f.length != rowsQuantity(), " mismach column size.");
		for (int i = 0; i < rowsQuantity(); i++)
			element.get(i).add(f[i]);
		return this;
	}

	public MatrixFunction adi(final MatrixFunction m) {
		// Addition works cell by cell in place, so both shapes must match.
		if (columnsQuantity() != m.columnsQuantity() || rowsQuantity() != m.rowsQuantity()) {
			throw new MismachSizeOfMatrixException();
		}
		for (int y = 0; y < rowsQuantity(); y++) {
			for (int x = 0; x < columnsQuantity(); x++)
				setElement(x, y, getElement(x, y).plus(m.getElement(x, y)));
		}
		return this;
	}

	public MatrixFunction adi(double l) {
		// The scalar is converted once and then added to every cell.
		Frac f = Frac.toFrac(l);
		for (int y = 0; y < rowsQuantity(); y++) {
			for (int x = 0; x < columnsQuantity(); x++) {
				setElement(x, y, getElement(x, y).plus(f));
			}
		}
		return this;
	}

	public MatrixFunction mul(double l) {
		Frac f = Frac.toFrac(l);
		for (int y = 0; y < rowsQuantity(); y++)
			for (int x = 0; x < columnsQuantity(); x++)
				setElement(x, y, getElement(x, y).times(f));
		return this;
	}

	/**
	 * Unlike mul(double), each product is also passed through arrangeFormat.
	 */
	public MatrixFunction mul(Frac f) {
		for (int y = 0; y < rowsQuantity(); y++)
			for (int x = 0; x < columnsQuantity(); x++)
				setElement(x, y, getElement(x, y).times(f).arrangeFormat());
		return this;
	}

	public MatrixFunction replacementRow(final int rowA, final int rowB) {
		// Both rows are read before either set, so neither reference is lost in the swap.
		List<Frac> b = getRow(rowB), a = getRow(rowA);
		element.set(rowA, b);
		element.set(rowB, a);
		return this;
	}

	public MatrixFunction replacementColumn(final int columnA, final int columnB) {
		for (int i = 0; i < rowsQuantity(); i++)
			Collections.swap(element.get(i), columnA, columnB);
		return this;
	}

	MatrixFunction inverse() {
		// The result is created before the square check to serve as a correctly sized destination;
		// null is returned when ArrayMatrix reports a singular matrix.
		var re = identityMatrix(rowsQuantity());
		if (columnsQuantity() != rowsQuantity()) {
			throw new IllegalValueException("Mismatched row and column size.");
		}
		// Gauss-Jordan through ArrayMatrix.inverse(), which gives null for a singular matrix.
		Matrix a = new ArrayMatrix(toArray()).inverse();
		if (a == null) {
			return null;
		}
		// Copies the inverse back cell by cell in the same (x, y) order.
		for (int y = 0; y < rowsQuantity(); y++)
			for (int x = 0; x < columnsQuantity(); x++)
				re.setElement(x, y, a.getElement(x, y));
		return re;
	}

	public void set(final MatrixFunction m) {
		// Rebuilds every row as a new list holding the same Frac references as m.
		element.clear();
		for (int y = 0; y < m.rowsQuantity(); y++) {
			List<Frac> lf = new ArrayList<>();
			for (int x = 0; x < m.columnsQuantity(); x++)
				lf.add(m.getElement(x, y));
			element.add(lf);
		}
	}

	/**
	 * Overwrites in place without resizing; cells outside the current shape raise
	 * MismachSizeOfMatrixException, and the width comes from the array's first row.
	 */
	public void set(final List<List<Frac>> array) {
		for (int y = 0; y < array.size(); y++)
			for (int x = 0; x < array.get(0).size(); x++)
				setElement(x, y, array.get(y).get(x));
	}

	public void setElement(final int x, final int y, final Frac value) {
		try {
			// Any out-of-range index is turned into a size exception naming the column and row.
			element.get(y).set(x, value);
		} catch (IndexOutOfBoundsException e) {
			throw new MismachSizeOfMatrixException("[column %d, line %d] is none.", x, y);
		}
	}

	public void setElement(final int x, final int y, final double value) {
		try {
			element.get(y).set(x, Frac.toFrac(value));
		} catch (IndexOutOfBoundsException e) {
			throw new MismachSizeOfMatrixException("[column %d, line %d] is none.", x, y);
		}
	}

	/**
	 * Unlike setElement, a bad index surfaces as a plain IndexOutOfBoundsException.
	 */
	public Frac getElement(final int x, final int y) {
		return element.get(y).get(x);
	}

	public int rowsQuantity() {
		return element.size();
	}

	public int columnsQuantity() {
		// Throws IndexOutOfBoundsException when there are no rows.
		return element.get(0).size();
	}


	public List<Frac> getRow(final int rowNumber) {
		// Returns the live row list, so edits to it change the matrix.
		return element.get(rowNumber);
	}

	public List<Frac> getColumn(final int columnNumber) {
		// Builds a new list, so edits to it do not reach the matrix.
		List<Frac> re = new ArrayList<>();
		for (int i = 0; i < rowsQuantity(); i++)
			re.add(getElement(columnNumber, i));
		return re;
	}

	public Frac[][] toArray() {
		if (equals(null)) {
			return null;
		} else {
			// The array is row-major: f[y][x] holds getElement(x, y).
			var f = new Frac[rowsQuantity()][columnsQuantity()];
			for (int y = 0; y < rowsQuantity(); y++) {
				for (int x = 0; x < columnsQuantity(); x++) {
					f[y][x] = getElement(x, y);
				}
			}
			return f;
		}
	}

	public List<List<Frac>> toArrayList() {
		List<List<Frac>> re = new ArrayList<>();
		// The outer list is new, but each inner list is a live row.
		for (int i = 0; i < rowsQuantity(); i++) {
			re.add(getRow(i));
		}
		return re;
	}

	public List<List<Double>> toDoubleArrayList() {
		var re = new ArrayList<List<Double>>();

		for (int y = 0; y < rowsQuantity(); y++) {
			var ld = new ArrayList<Double>();
			for (int x = 0; x < columnsQuantity(); x++) {
				ld.add(getElement(x, y).doubleValue());
			}
			re.add(ld);
		}
		return re;
	}

	protected void throwMatrixSizeErr(boolean b, String message, Object... o) {
		if (b) {
			throw new MismachSizeOfMatrixException(message, o);
		}
	}

	/**
	 * <pre>
	 * >>행렬의 요소, 행, 열의 수 비교
	 * </pre>
	 */
	@Override
	public boolean equals(Object matrix) {
		if (matrix instanceof MatrixFunction m) {
			try {
				// Rows are compared first, so a matrix with rows against an empty one returns
				// false without touching row 0.
				if (m.rowsQuantity() == this.rowsQuantity() && m.columnsQuantity() == this.columnsQuantity()) {
					for (int y = 0; y < this.rowsQuantity(); y++)
						for (int x = 0; x < this.columnsQuantity(); x++)
							if (!m.getElement(x, y).equals(this.getElement(x, y))) {
								return false;
							}
					return true;
				}
				return false;
			} catch (IndexOutOfBoundsException e) {
				// Reached when columnsQuantity hits an empty matrix; two empty matrices count as
				// equal.
				if (this.element.size() == 0 || m.element.size() == 0) {
					return this.element.size() == 0 && m.element.size() == 0;
				} else {
					throw new IndexOutOfBoundsException(" : unexpected error");
				}

			}
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		if (this == null)
			return "null";
		List<List<String>> re = new ArrayList<>();
		int nonIntegers = 0;

		for (int y = 0; y < rowsQuantity(); y++) {
			List<String> line = new ArrayList<>();
			for (int x = 0; x < columnsQuantity(); x++) {
				StringBuilder sp = new StringBuilder();
				// Pads each cell to the widest formatted entry plus one space so the columns line
				// up.
				for (int i = 0; i < FracFormatter.maxLength(this) - FracFormatter.length(this.getElement(x, y)) + 1; i++) {
					sp.append(" ");
				}
				// Counts cells that are not whole numbers; the final replace keeps wide spacing
				// only when there is at least one.
				nonIntegers += Judge.isInteger(this.getElement(x, y).toDouble()) ? 0 : 1;
				line.add((x == 0 ? " " : "") + getElement(x, y) + sp);
			}
			re.add(line);
		}
		// Turns the nested list text into a box, with corners for multi-row matrices and brackets
		// for one row. "/1\b" strips unit denominators, so "3/1" prints as "3" while "3/12" stays
		// intact.
		return re.toString().replace("[[", rowsQuantity() > 1 ? "\u250c" : "[")
				.replace(", [", "\n\u2502")
				.replace("]]", rowsQuantity() > 1 ? "\u2518\n" : "]\n")
				.replace("]", rowsQuantity() > 1 ? "\u2502" : "]")
				.replaceAll("/1\\b", "  ")
				.replace("   ", nonIntegers == 0 ? " " : "   ");
	}

	@Override
	public int hashCode() {
		int hash = 31;

		if (this.equals(identityMatrix(0))) {
			return 0;
		} else {
			for (int y = 0; y < rowsQuantity(); y++) {
				for (int x = 0; x < columnsQuantity(); x++) {
					// Weight is x*columns+y, so in a 2x2 matrix cell (0,0) has weight 0 and never
					// affects the hash, while (1,1) has weight 3. Equal matrices share shape and
					// cells, so their hashes match.
					hash += (x * columnsQuantity() + y) * getElement(x, y).hashCode();
				}
			}
			return hash;
		}
	}
}
