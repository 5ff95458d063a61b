package com.algorithm.lang;

import java.util.List;

public final class Judge{
	private Judge(){
	}
	public static boolean isInteger(double d){
		return d == Math.floor(d);
	}
	/**
	 * True when every element of every row is an Integer.
	 */
	public static boolean isAllInteger(List<List<Object>> array){
		for(List<Object> lo : array){
			for(Object o : lo){
				if(!(o instanceof Integer)){
					return false;
				}
			}
		}
		return true;
	}
	public static boolean isDouble(Object o){
		return o instanceof Double;
	}
}
