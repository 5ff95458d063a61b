/*
 * Models a coefficient times the square root of either a fraction or a nested Root, with the
 * coefficient defaulting to one. doubleValue evaluates that product, and the int, long and float
 * conversions cast its result.
 */
package com.algorithm.math.var.root;

import com.algorithm.math.var.frac.Frac;

/**
 * 根号クラス
 */
public class Root extends Number {
    /**
     * 係数
     */
    private Frac con = new Frac(1L, 1L);

    /**
     * 根号の中の数
     */
    private Frac num;

    /**
     * 内部にあらたな根号を持つ
     */
    private Root rnum;

    /**
     * The coefficient keeps its default of one, so a fraction of 4 gives a value of 1 × √4 = 2.0.
     */
    public Root(Frac num) {
        this.num = num;
    }

    /**
     * Since rnum is set, doubleValue takes the root of the nested value, so a nested √16 yields √4
     * = 2.0.
     */
    public Root(Root rnum) {
        this.rnum = rnum;
    }


    public Root(Root con, Root num) {
    }

    public Root(Frac con, Frac num) {
        this.con = con;
        this.num = num;
    }


    /**
     * The number passes through its double value and Frac.toFrac before it is stored.
     */
    public Root(Number num) {
        this.num = Frac.toFrac(num.doubleValue());
    }


    public Root(Number con, Number num) {
        this.con = Frac.toFrac(con.doubleValue());
        this.num = Frac.toFrac(num.doubleValue());
    }

    public Root() {
    }


    @Override
    public int intValue() {
        // The cast truncates toward zero, so 1 × √2 ≈ 1.414 gives 1.
        return (int) doubleValue();
    }

    @Override
    public long longValue() {
        return (long) doubleValue();
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }

    /**
     * con × √num, or con × √(rnum's value) where the nested root is set.
     */
    @Override
    public double doubleValue() {
        return con.doubleValue() * Math.sqrt(rnum != null ? rnum.doubleValue() : num.doubleValue());
    }
}
