/*
 * Exercises the Matrix and MatrixFunction APIs: building, editing in place, row and column
 * arithmetic, swaps, the staircase test, exact inverses, copying, equality and the printed form,
 * mostly comparing results with matrices built from double rows.
 */
package com.algorithm.math.var.matrix;

import static org.junit.jupiter.api.Assertions.*;

import com.algorithm.lang.error.IllegalValueException;
import com.algorithm.lang.error.MismachSizeOfMatrixException;
import com.algorithm.math.var.frac.Frac;

import java.util.List;

import org.junit.jupiter.api.Test;

class MatrixTest {
	private static Matrix matrix(double[][] rows){
		return new ArrayMatrix(new MatrixFunction(rows).toArray());
	}
	private static final Frac HALF = new Frac(1L, 2L);

	@Test
	void building(){
		assertEquals(matrix(new double[][]{{0, 0}, {0, 0}}), Matrix.zero(2));
		assertEquals(matrix(new double[][]{{1, 0}, {0, 1}}), Matrix.identity(2));
		Matrix all = ArrayMatrix.all(HALF, 2, 3);
		assertEquals(matrix(new double[][]{{0.5, 0.5}, {0.5, 0.5}, {0.5, 0.5}}), all);
		// Row 0 is doubled but element (0,1) stays 1/2, so times on the row from getRow does not
		// reach the matrix.
		all.getRow(0).times(new Frac(2L));
		assertEquals(HALF, all.getElement(0, 1));
		assertEquals(new MatrixFunction(new long[][]{{1, 2}, {3, 4}}),
				new MatrixFunction(List.of(List.<Object>of(1, 2), List.<Object>of(3, 4))));
		assertEquals(new MatrixFunction(new double[][]{{0.5, 2}}), new MatrixFunction(List.of(List.<Object>of(0.5, 2.0))));
	}
	@Test
	void editing(){
		Matrix m = matrix(new double[][]{{1, 2}});
		// Trace: {{1,2}} gains row (3,4), then column (5,6), then row 0 filled with 7, then column
		// 1 filled with 1/2, giving {{7,1/2,7},{3,1/2,6}}.
		m.addRow(new ArrayMatrixRow(3, 4));
		m.addColumn(5, 6);
		m.setRow(0, 7);
		m.setColumn(1, HALF);
		assertEquals(matrix(new double[][]{{7, 0.5, 7}, {3, 0.5, 6}}), m);

		MatrixFunction f = new MatrixFunction(new long[][]{{1, 2}});
		// f has one row of two cells, so three values for a row or two for a column do not fit.
		assertThrows(MismachSizeOfMatrixException.class, () -> f.setRow(0, HALF, HALF, HALF));
		assertThrows(MismachSizeOfMatrixException.class, () -> f.addColumn(HALF, HALF));
		var e = assertThrows(MismachSizeOfMatrixException.class, () -> f.setElement(5, 5, HALF));
		assertEquals("[column 5, line 5] is none.", e.getMessage());
	}
	@Test
	void arithmetic(){
		MatrixFunction f = new MatrixFunction(new long[][]{{1, 2}, {3, 4}});
		// adi changes f and returns it, so mul also acts on f: {{2,3},{4,5}} halved is
		// {{1,3/2},{2,5/2}}.
		f.adi(new MatrixFunction(new long[][]{{1, 1}, {1, 1}})).mul(0.5);
		assertEquals(new MatrixFunction(new double[][]{{1, 1.5}, {2, 2.5}}), f);
		assertThrows(MismachSizeOfMatrixException.class, () -> f.adi(new MatrixFunction(1)));

		List<Frac> expected = List.of(new Frac(3L), new Frac(9L, 2L));
		MatrixRow row = new ArrayMatrixRow(1, 2);
		// (1,2) plus 2 is (3,4), minus 1 is (2,3), times 3 is (6,9), over 2 is (3,9/2).
		assertEquals(expected, row.plus(new Frac(2L)).mins(new Frac(1L)).times(new Frac(3L)).div(new Frac(2L)));
		MatrixColumn column = matrix(new double[][]{{1}, {2}}).getColumn(0);
		assertEquals(expected, column.plus(new Frac(2L)).mins(new Frac(1L)).times(new Frac(3L)).div(new Frac(2L)));
	}
	@Test
	void swaps(){
		Matrix m = matrix(new double[][]{{1, 2}, {3, 4}});
		// Trace: the row swap gives {{3,4},{1,2}}, the column swap {{4,3},{2,1}}, and swapping
		// inside row 0 gives {{3,4},{2,1}}, so unlike times this reaches the matrix.
		m.sortingRow(0, 1);
		m.sortingColumn(0, 1);
		m.getRow(0).sorting(0, 1);
		assertEquals(matrix(new double[][]{{3, 4}, {2, 1}}), m);
		MatrixColumn column = m.getColumn(0);
		column.sorting(0, 1);
		assertEquals(List.of(new Frac(2L), new Frac(3L)), column);

		MatrixFunction f = new MatrixFunction(new long[][]{{1, 2}, {3, 4}}).replacementRow(0, 1).replacementColumn(0, 1);
		assertEquals(new MatrixFunction(new long[][]{{4, 3}, {2, 1}}), f);
	}
	@Test
	void squareAndStaircase(){
		assertTrue(matrix(new double[][]{{1, 2}, {3, 4}}).isSquare());
		assertFalse(matrix(new double[][]{{1, 2}}).isSquare());
		assertTrue(matrix(new double[][]{{1, 2, 3}, {0, 0, 1}}).isStaircase());
		assertTrue(matrix(new double[][]{{1, 2}, {0, 0}, {0, 0}}).isStaircase());
		assertFalse(matrix(new double[][]{{1, 2}, {3, 4}}).isStaircase());
		// A nonzero row below a zero row breaks the staircase, as does a row whose leading entry
		// is not right of the one above.
		assertFalse(matrix(new double[][]{{1, 2}, {0, 0}, {0, 1}}).isStaircase());
	}
	@Test
	void inverse(){
		Matrix m = matrix(new double[][]{{1, 2}, {3, 4}});
		// The determinant is 1·4−2·3 = −2, so the inverse is {{4,−2},{−3,1}} divided by −2.
		assertEquals(matrix(new double[][]{{-2, 1}, {1.5, -0.5}}), m.inverse());
		assertEquals(matrix(new double[][]{{1, 2}, {3, 4}}), m);
		assertEquals(matrix(new double[][]{{-4.5, 7, -1.5}, {-2, 4, -1}, {1.5, -2, 0.5}}),
				matrix(new double[][]{{0, 1, 2}, {1, 0, 3}, {4, -3, 8}}).inverse());
		// A Matrix gives null for both singular and non-square input; MatrixFunction gives null
		// when singular but throws when non-square.
		assertNull(matrix(new double[][]{{1, 2}, {2, 4}}).inverse());
		assertNull(matrix(new double[][]{{1, 2}}).inverse());

		MatrixFunction f = new MatrixFunction(new long[][]{{1, 2}, {3, 4}});
		assertEquals(new MatrixFunction(new double[][]{{-2, 1}, {1.5, -0.5}}), f.inverse());
		assertNull(new MatrixFunction(new long[][]{{1, 2}, {2, 4}}).inverse());
		assertThrows(IllegalValueException.class, () -> new MatrixFunction(new long[][]{{1, 2}}).inverse());
	}
	@Test
	void copyIsIndependent(){
		MatrixFunction m = new MatrixFunction(new long[][]{{1, 2}});
		// mul on the copy leaves m as it was.
		MatrixFunction copy = new MatrixFunction(m).mul(3.0);
		assertEquals(new MatrixFunction(new long[][]{{1, 2}}), m);
		assertEquals(new MatrixFunction(new long[][]{{3, 6}}), copy);
	}
	@Test
	void equalsAndHashCode(){
		MatrixFunction a = new MatrixFunction(new long[][]{{1, 2}, {3, 4}});
		MatrixFunction b = new MatrixFunction(new double[][]{{1, 2}, {3, 4}});
		// Matrices built from longs and from doubles with the same values are equal and hash
		// alike.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, new MatrixFunction(new long[][]{{1, 2}}));
		assertNotEquals(a, MatrixFunction.identityMatrix(0));
	}
	@Test
	void printedForm(){
		// The top row opens with ┌ and ends with │, the last opens with │ and ends with ┘, a
		// single row uses brackets, and each cell is padded to the widest one.
		assertEquals("┌ 1 , 2 │\n│ 3 , 4 ┘\n", matrix(new double[][]{{1, 2}, {3, 4}}).toString());
		assertEquals("[ 1/12 , 2    ]\n", new ArrayMatrix(new Frac(1L, 12L), 2).toString());
		assertEquals("┌ 1/12 , 2    │\n│ 3    , 4    ┘\n",
				new MatrixFunction(new Frac[][]{{new Frac(1L, 12L), new Frac(2L)}, {new Frac(3L), new Frac(4L)}}).toString());
	}
}
