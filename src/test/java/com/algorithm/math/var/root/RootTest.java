/*
 * Checks Root values: the square root of its radicand, times a leading coefficient when one is
 * given, with intValue truncating 2√3 ≈ 3.46 to 3.
 */
package com.algorithm.math.var.root;

import static org.junit.jupiter.api.Assertions.*;

import com.algorithm.math.var.frac.Frac;

import org.junit.jupiter.api.Test;

class RootTest {
    @Test
    void value() {
        assertEquals(3.0, new Root(new Frac(9L)).doubleValue());
        Root coefficient = new Root(new Frac(2L, 1L), new Frac(3L, 1L));
        assertEquals(2 * Math.sqrt(3), coefficient.doubleValue());
        assertEquals(3, coefficient.intValue());
        assertEquals(2.0, new Root(new Root(new Frac(16L))).doubleValue());
        assertEquals(6.0, new Root(2, 9).doubleValue());
    }
}
