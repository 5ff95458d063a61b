/*
 * Declares a matrix as a list of rows with element access by column, then row. Static factories
 * fill a Frac[][] and wrap it in an ArrayMatrix.
 */
package com.algorithm.math.var.matrix;

import com.algorithm.math.var.frac.Frac;

import java.util.List;

public interface Matrix extends List<MatrixRow>{
	
	public Matrix setRow(int index,Number n);
	public Matrix setRow(int index,Number... n);
	public Matrix setRow(int index,MatrixRow mr);
	public Matrix setColumn(int index,Number n);
	public Matrix setColumn(int index,Number... n);
	public Matrix setColumn(int index, MatrixColumn mc);
	
	
	public void addColumn(Number... ns);
	public void addColumn(List<Number> ns);
	public void addRow(MatrixRow m);
	
	public MatrixRow getRow(int row);
	public MatrixColumn getColumn(int column);
	
	public Frac getElement(int x,int y);
	
	
	public int columnsQuantity();
	public int rowsQuantity();
	
	public int columnSize();
	public int rowSize();
	
	
	
	public boolean isSquare();
	public boolean isStaircase();
	public Matrix inverse();
	public void sortingRow(int a,int b);
	public void sortingColumn(int a,int b);
	public static Matrix zero(int bound){
		// Every cell refers to the shared Frac.ZERO.
		Frac[][] fs = new Frac[bound][bound];
		for(int y = 0;y < bound;y++){
			for(int x = 0;x < bound;x++){
				fs[y][x] = Frac.ZERO;
			}
		}
		return new ArrayMatrix(fs);
	}
	/**
	 * Arguments are the column count, then the row count, while the array is indexed
	 * [row][column]; zero(3, 2) gives 2 rows of 3.
	 */
	public static Matrix zero(int column,int row){
		Frac[][] fs = new Frac[row][column];
		for(int y = 0;y < row;y++){
			for(int x = 0;x < column;x++){
				fs[y][x] = Frac.ZERO;
			}
		}
		return new ArrayMatrix(fs);
	}
	public static Matrix identity(int bound){
		Frac[][] fs = new Frac[bound][bound];
		for(int y = 0;y < bound;y++){
			for(int x = 0;x < bound;x++){
				// Each diagonal cell gets its own Frac of 1/1, and the rest share Frac.ZERO.
				fs[y][x] = x == y ? new Frac(1L,1L) : Frac.ZERO;
			}
		}
		return new ArrayMatrix(fs);
	}
	private static Matrix inverse(Matrix m){
		// Non-square input returns null before delegating to the instance method.
		if(m.rowsQuantity() != m.columnsQuantity()){
			return null;
		}
		return m.inverse();
	}
}
