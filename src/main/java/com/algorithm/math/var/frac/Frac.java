package com.algorithm.math.var.frac;

import com.algorithm.math.var.AlgNumber;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * An exact, immutable fraction. Every Frac is in lowest terms with the sign on the numerator.
 */
public class Frac extends Number implements AlgNumber{
	public static final Frac ZERO = new Frac(0L);

	private final long numerator;
	private final long denominator;

	public Frac(long numerator,long denominator){
		long g = gcd(Math.abs(numerator), Math.abs(denominator));
		if(denominator < 0){
			g = -g;
		}
		this.numerator = numerator / g;
		this.denominator = denominator / g;
	}
	public Frac(long value){
		this(value, 1L);
	}
	/**
	 * numerator / denominator.
	 */
	public Frac(long numerator,Frac denominator){
		this(numerator * denominator.denominator, denominator.numerator);
	}
	/**
	 * The decimal value that the double prints as, so 0.1 is 1/10.
	 */
	public Frac(double value){
		this(BigDecimal.valueOf(value));
	}
	/**
	 * A Frac is copied, Integer and Long stay whole, and any other Number goes through its double
	 * value.
	 */
	public Frac(Number value){
		this(value instanceof Frac f ? f
				: value instanceof Integer || value instanceof Long ? new Frac(value.longValue())
				: new Frac(value.doubleValue()));
	}
	private Frac(Frac f){
		this(f.numerator, f.denominator);
	}
	private Frac(BigDecimal d){
		this(d.scaleByPowerOfTen(Math.max(d.scale(), 0)).longValueExact(),
				BigInteger.TEN.pow(Math.max(d.scale(), 0)).longValueExact());
	}
	public static Frac toFrac(double d){
		return new Frac(d);
	}
	private static long gcd(long a,long b){
		return b == 0 ? a : gcd(b, a % b);
	}

	public Frac plus(Frac f){
		return new Frac(numerator * f.denominator + f.numerator * denominator, denominator * f.denominator);
	}
	public Frac times(Frac f){
		return new Frac(numerator * f.numerator, denominator * f.denominator);
	}
	public Frac times(long l){
		return new Frac(numerator * l, denominator);
	}
	public Frac reciprocal(){
		return new Frac(denominator, numerator);
	}
	public boolean isZero(){
		return numerator == 0;
	}
	/**
	 * Every Frac is already in lowest terms, so this is itself.
	 */
	public Frac arrangeFormat(){
		return this;
	}
	public Frac fracValue(){
		return this;
	}
	public double toDouble(){
		return (double) numerator / denominator;
	}

	@Override
	public int intValue(){
		return (int) longValue();
	}
	@Override
	public long longValue(){
		return numerator / denominator;
	}
	@Override
	public float floatValue(){
		return (float) toDouble();
	}
	@Override
	public double doubleValue(){
		return toDouble();
	}

	@Override
	public boolean equals(Object o){
		return o instanceof Frac f && numerator == f.numerator && denominator == f.denominator;
	}
	@Override
	public int hashCode(){
		return Long.hashCode(numerator) * 31 + Long.hashCode(denominator);
	}
	@Override
	public String toString(){
		return numerator + "/" + denominator;
	}
}
