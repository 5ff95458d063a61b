/*
 * Stores a matrix of fractions as a list of rows and addresses each element by (column x, row y).
 * Setters, getters and swaps read and write through those row lists. The column count comes from
 * the first row, so the code expects at least one row and rows of equal length. inverse runs
 * Gauss-Jordan elimination on a copy of the rows and repeats every step on an identity matrix.
 * toString lays the elements out in a padded grid with box-drawing edges.
 */
package com.algorithm.math.var.matrix;

import com.algorithm.lang.Judge;
import com.algorithm.math.var.AlgNumber;
import com.algorithm.math.var.frac.Frac;
import com.algorithm.math.var.frac.FracFormatter;

import java.util.ArrayList;
import java.util.List;

public class ArrayMatrix extends ArrayList<MatrixRow> implements Matrix, AlgNumber{
	/**
	 * Builds height rows of wigth cells, and every cell holds the same f object.
	 */
	public static Matrix all(Frac f,int wigth,int height){
		Matrix re = new ArrayMatrix(new Frac[0][]);
		for(int y = 0;y<height;y++){
			MatrixRow lf = new ArrayMatrixRow();
			for(int x = 0;x<wigth;x++){
				lf.add(f);
			}
			re.addRow(lf);
		}
		return re;
	}
	public ArrayMatrix(Number... n){
		MatrixRow m = new ArrayMatrixRow();
		for(Number number : n){
			m.add(new Frac(number));
		}
		add(m);
	}
	/**
	 * Each inner list is cast to MatrixRow, so it must already be one or the cast throws.
	 */
	public ArrayMatrix(List<List<AlgNumber>> llf){
		for(List<AlgNumber> mr : llf){
			add((MatrixRow)mr);
		}
	}
	public ArrayMatrix(Frac[][] llf){
		for(Frac[] mr : llf){
			add(new ArrayMatrixRow(mr));
		}
	}
	public int rowsQuantity(){
		return size();
	}
	public int columnsQuantity(){
		// Reads the size of row 0, so an empty matrix throws here.
		return get(0).size();
	}
	public Matrix setRow(int index,Number n){
		for(int i = 0;i < columnsQuantity();i++){
			get(index).set(i, new Frac(n));
		}
		return this;
	}
	public int rowSize(){
		return columnsQuantity();
	}
	public int columnSize(){
		return rowsQuantity();
	}
	public Matrix setRow(int index,Number... n){
		for(int i = 0;i < columnsQuantity();i++){
			get(index).set(i, new Frac(n[i]));
		}
		return this;
	}
	public Matrix setRow(int index,MatrixRow mr){
		set(index,mr);
		return this;
	}
	public Matrix setColumn(int index,Number n){
		for(int i = 0;i < rowsQuantity();i++){
			get(i).set(index, new Frac(n));
		}
		return this;
	}
	public Matrix setColumn(int index,Number... n){
		for(int i = 0;i < rowsQuantity();i++){
			get(i).set(index, new Frac(n[i]));
		}
		return this;
	}
	public Matrix setColumn(int index,MatrixColumn mc){
		for(int i = 0;i < rowsQuantity();i++){
			get(i).set(index, mc.get(i));
		}
		return this;
	}
	
	public MatrixRow getRow(int row){
		return get(row);
	}
	public MatrixColumn getColumn(int column){
		MatrixColumn re = new ArrayMatrixColumn();
		for(int i = 0;i < rowsQuantity();i++){
			// getElement takes the column first, so this walks down the given column one row at a
			// time.
			re.add(getElement(column,i));
		}
		return re;
	}
	public void addColumn(Number...ns){
		for(int i = 0;i< size();i++){
			get(i).add(new Frac(ns[i]));
		}
	}
	public void addColumn(List<Number> ns){
		for(int i = 0;i< size();i++){
			get(i).add(new Frac(ns.get(i)));
		}
	}
	public void addRow(MatrixRow m){
		add(m);
	}
	/**
	 * x is the column and y the row, so getElement(2, 0) is the third value of the first row.
	 */
	public Frac getElement(int x,int y){
		return (Frac)get(y).get(x);
	}

	public boolean isSquare(){
		return columnsQuantity() == rowsQuantity();
	}
	/**
	 * Each row needs strictly more leading zeros than the row above. Counts 0,1,3 pass and 1,1
	 * fails. All-zero rows pass at the bottom; a non-zero row under one fails.
	 */
	public boolean isStaircase(){
		// Starting at -1 lets the first row pass with any number of leading zeros, none included.
		int frs = -1;
		int trs;
		for(MatrixRow mr : this){
			// count the leading zeros of this row
			trs = 0;
			for(AlgNumber f : mr){
				if(!f.fracValue().isZero()){
					break;
				}
				trs++;
			}
			if(frs < trs || trs == mr.size()){
				frs = trs;
			}
			else{
				return false;
			}
		}
		return true;
	}
	/**
	 * Gauss-Jordan on a copy, so this matrix stays as it was. Non-square or singular gives null.
	 */
	public Matrix inverse(){
		if(!isSquare()){
			return null;
		}
		int n = rowsQuantity();
		// Rows are copied so the scaling and updates below leave this matrix's rows untouched.
		Matrix a = new ArrayMatrix(new Frac[0][]);
		for(MatrixRow mr : this){
			a.addRow(new ArrayMatrixRow(mr.toArray(new Frac[0])));
		}
		// re gets every swap, scale and update that a gets, so once a reaches the identity, re
		// holds the inverse.
		Matrix re = Matrix.identity(n);
		for(int x = 0;x < n;x++){
			// the first row from x down whose element in column x is not zero
			int p = x;
			while(p < n && a.getElement(x, p).isZero()){
				p++;
			}
			if(p == n){
				return null;
			}
			a.sortingRow(x, p);
			re.sortingRow(x, p);
			// Scaling by 1/pivot makes the pivot 1. For diag(2, 4), row 0 of re becomes [1/2, 0]
			// and later row 1 becomes [0, 1/4].
			Frac r = a.getElement(x, x).reciprocal();
			a.getRow(x).times(r);
			re.getRow(x).times(r);
			for(int y = 0;y < n;y++){
				if(y == x){
					continue;
				}
				// Adding f times row x to row y clears column x in row y. Row x does not change
				// inside this loop, so its values stay fixed while row y is rewritten.
				Frac f = a.getElement(x, y).times(-1);
				for(int i = 0;i < n;i++){
					a.getRow(y).set(i, a.getElement(i, y).plus(f.times(a.getElement(i, x))));
					re.getRow(y).set(i, re.getElement(i, y).plus(f.times(re.getElement(i, x))));
				}
			}
		}
		return re;
	}

	public void sortingRow(int a,int b){
		MatrixRow ma = getRow(a);
		setRow(a,getRow(b));
		setRow(b,ma);
	}
	public void sortingColumn(int a,int b){
		// getColumn builds a new column of the current values, so ma still holds column a after
		// setColumn overwrites it.
		MatrixColumn ma = getColumn(a);
		setColumn(a,getColumn(b));
		setColumn(b,ma);
	}

	public Frac fracValue(){
		return null;
	}
	
	public String toString(){
		if(this == null){
			return "null";
		}
		List<List<String>> re = new ArrayList<>();
		List<Frac> f = new ArrayList<>();
		for(MatrixRow mr : this){
			for(AlgNumber n : mr){
				f.add((Frac) n);
			}
		}
		// Counts elements whose double value is not whole; when the count is zero, the wide gaps
		// are narrowed at the end.
		int nonIntegers = 0;
		for(int y = 0;y<rowsQuantity();y++){
			List<String> line = new ArrayList<>();
			for(int x = 0;x<columnsQuantity();x++){
				// pad every element to the width of the widest one
				StringBuilder sp = new StringBuilder();
				// Pads each cell with spaces up to the longest FracFormatter length among all
				// elements, plus one.
				for(int i = 0;i<FracFormatter.maxLength(f) - FracFormatter.length(getElement(x, y)) + 1;i++){
					sp.append(" ");
				}
				nonIntegers+=Judge.isInteger(getElement(x, y).toDouble()) ? 0:1;
				line.add((x == 0?" ":"")+getElement(x, y)+ sp);
			}
			re.add(line);
		}
		// The nested list prints as [[a, b], [c, d]]. Replacing ]] before the lone ] keeps the
		// closing corner from becoming a side bar. The /1 pattern ends at a word boundary, so it
		// drops the denominator of 3/1 but not of 3/12.
		return re
				   .toString()
				    .replace("[["	,rowsQuantity() > 1 ? "┌":"[")
				    .replace(", ["	,"\n│")
				    .replace("]]"	,rowsQuantity() > 1 ? "┘\n":"]\n")
				    .replace("]"	,rowsQuantity() > 1 ? "│":"]")
				   .replaceAll("/1\\b"	,"  ")
				    .replace("   "	,nonIntegers == 0? " ":"   ")
				  ;
	}
}
