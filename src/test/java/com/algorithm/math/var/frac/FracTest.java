/*
 * Checks that Fracs are reduced with the sign on the numerator, that doubles and other Numbers
 * convert exactly, and the basic arithmetic.
 */
package com.algorithm.math.var.frac;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FracTest {
	@Test
	void lowestTermsSignAndText(){
		assertEquals("-1/2", new Frac(2L, -4L).toString());
		assertEquals("3/1", new Frac(6L, 2L).toString());
		assertEquals(new Frac(1L, 3L), new Frac(-2L, -6L));
		assertEquals(new Frac(1L, 3L).hashCode(), new Frac(-2L, -6L).hashCode());
		assertNotEquals(new Frac(1L, 3L), new Frac(1L, 2L));
	}
	@Test
	void doublesAndNumbersAreExact(){
		assertEquals(new Frac(1L, 10L), new Frac(0.1));
		// 0.1 becomes exactly 1/10, so times 1000 gives 100 with no rounding error.
		assertEquals(new Frac(100L), new Frac(0.1).times(1000));
		assertEquals(new Frac(-5L, 2L), Frac.toFrac(-2.5));
		Number third = new Frac(1L, 3L);
		assertEquals(new Frac(1L, 3L), new Frac(third));
		// A Long goes through longValue rather than double, so Long.MAX_VALUE keeps every digit.
		assertEquals(new Frac(Long.MAX_VALUE), new Frac((Number) Long.MAX_VALUE));
	}
	@Test
	void arithmetic(){
		Frac half = new Frac(1L, 2L);
		Frac third = new Frac(1L, 3L);
		assertEquals(new Frac(5L, 6L), half.plus(third));
		assertEquals(new Frac(1L, 6L), half.times(third));
		assertEquals(new Frac(-3L), third.times(-1).reciprocal());
		// The 2/3 divisor is flipped: 1·3 over 2 gives 3/2.
		assertEquals(new Frac(3L, 2L), new Frac(1L, new Frac(2L, 3L)));
	}
}
