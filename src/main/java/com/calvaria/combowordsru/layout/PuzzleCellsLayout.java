/*
 * Builds and manages the row of answer cells into which the player moves letters from the letters
 * grid. setCellsNumber resets everything and creates the cells. setPuzzleLetter fills the first
 * empty cell and records which pool cell the letter came from. Tapping a filled cell clears it and
 * asks the adapter to show that pool cell again. puzzleWord holds the placed chars, with '\0' for
 * an empty cell, and letterPositionInLettersGridView holds each cell's pool index, with -1 for
 * none. setAdapter must be called before taps have any effect.
 */
package com.calvaria.combowordsru.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvaria.combowordsru.R;
import com.calvaria.combowordsru.adapters.LettersAdapter;
import com.calvaria.combowordsru.utils.ScreenCategorySizeDetector;
import com.calvaria.combowordsru.views.SquareBackgroundTextView;

public class PuzzleCellsLayout extends LinearLayout {

	private static final String TAG = PuzzleCellsLayout.class.getName();
	
	private int cellsNumber;

	private LettersAdapter adapter;

	/**
	 * Counted down as letters are placed and up on every cell tap.
	 */
	private int emptyCellsNumber;
	
	private boolean isAllCellsOccupied;
	
	private char[] puzzleWord;

	private int[] letterPositionInLettersGridView;

	public PuzzleCellsLayout(Context context) {
		super(context);
	}

	public PuzzleCellsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Every child gets wrap-content size and a 1-pixel right margin, replacing any layout params
	 * it already had.
	 */
	@Override
	public void addView(View child){
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		layoutParams.rightMargin = 1;
		child.setLayoutParams(layoutParams);
		super.addView(child);
	}
	
	public void setAdapter(LettersAdapter adapter){
		this.adapter = adapter;
	}
	
	/**
	 * Removing the old views first lets this be called again for a new word; both arrays are
	 * resized to the new count.
	 */
	public void setCellsNumber(int cellsNumber){
		this.removeAllViews();
		
		this.cellsNumber = cellsNumber;
		this.emptyCellsNumber = this.cellsNumber;
		puzzleWord = new char[cellsNumber];
		letterPositionInLettersGridView = new int[cellsNumber];
		for(int j = 0; j < letterPositionInLettersGridView.length;++j){
			letterPositionInLettersGridView[j] = -1;
		}
		isAllCellsOccupied = false;
		
		for(int i =0; i < cellsNumber;++i){
			
			final int cellIndex = i;
			
			final TextView textView = new SquareBackgroundTextView(getContext());
			setTextViewTextSizeAccordingToScreeType(textView);
			textView.setTextColor(Color.WHITE);
			textView.setTypeface(Typeface.DEFAULT_BOLD);
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.letterplate));
			
			textView.setOnClickListener(new OnClickListener() {
				
				// Each listener keeps its own cell index, so a tap always refers to the cell it
				// was attached to.
				int position = cellIndex;
				
				@Override
				public void onClick(View v) {
					// With no adapter, a tap leaves the cell as it is.
					if(adapter == null){
						return;
					}else{
						// Clear the cell and return its letter to the letters grid
						textView.setText("");
						Log.i(TAG,"Position:"+position);
						Log.i(TAG,"Letter position in letters grid view:"+letterPositionInLettersGridView[position]);
						// For a cell linked to no pool cell the index is -1, which the adapter
						// ignores.
						adapter.showLetterAtPosition(letterPositionInLettersGridView[position]);
						// The emptied cell no longer holds that letter, so a later tap on it shows nothing.
						letterPositionInLettersGridView[position] = -1;
						
						// Marks the cell empty for isAllCellsOccupied().
						puzzleWord[position] = '\0';
						
						++emptyCellsNumber;
						
						isAllCellsOccupied = false;
					}
				}
			});
			
			addView(textView);
		}
	}
	
	/**
	 * Cell text sizes per screen category are 15, 22, 34 and 50, smaller than the pool's letters;
	 * if no category matches, the size is left unchanged.
	 */
	private void setTextViewTextSizeAccordingToScreeType(TextView textView) {
		if(ScreenCategorySizeDetector.isSmall(getContext())){
			textView.setTextSize(15);
		}else if(ScreenCategorySizeDetector.isNormal(getContext())){
			textView.setTextSize(22);
		}else if(ScreenCategorySizeDetector.isLarge(getContext())){
			textView.setTextSize(34);
		}else if(ScreenCategorySizeDetector.isExtraLarge(getContext())){
			textView.setTextSize(50);
		}
	}
	
	/**
	 * Reuses the tap path on the last cell, so its letter goes back to the pool.
	 */
	public void dropLastLetterInCaseOfIncorrectPuzzleWord(){
		TextView textView = (TextView)getChildAt(getChildCount() - 1);
		textView.performClick();
	}
	
	/**
	 * Only the text changes; puzzleWord and the pool links stay as they were.
	 */
	public void openLetterAtPosition(String word,int position){
		if(position > this.getChildCount()){
			throw new IllegalArgumentException("Position must be in range [0...cells number]:" + position);
		}
		
		TextView textView = (TextView)this.getChildAt(position);
		textView.setText(new char[]{word.charAt(position)},0,1);
	}
	
	/**
	 * Runs the tap path on each cell in turn, emptying the whole row.
	 */
	public void dropAllLettersFromCells(){
		for(int i = 0; i < this.getChildCount();++i){
			TextView textView = (TextView)this.getChildAt(i);
			textView.performClick();
		}
	}
	

	/**
	 * Fills the cells for hint positions and links each one to the first pool cell with the same
	 * letter that no other cell is linked to. That cell is not hidden here.
	 */
	public void openLettersAtPositions(String word,int[] positions) {
		if(positions.length > this.getChildCount()){
			throw new IllegalArgumentException("Positions number must be in range [0...cells number]:" + positions.length);
		}
		
		// Hint cells get their letter in puzzleWord, so they count as filled.
		for(int position:positions){
			if(position > this.getChildCount()){
				throw new IllegalArgumentException("Position number must be in range [0...cells number]:" + position);
			}
			
			TextView textView = (TextView)this.getChildAt(position);
			puzzleWord[position] = word.charAt(position);
			
			char[] letters = adapter.getLetters();
			for(int i = 0; i < letters.length;++i){
				boolean isLinked = false;
				// Checks every cell's link, so a pool cell already tied to an answer cell is
				// passed over. If 'a' sits at pool indexes 2 and 9 and a cell is already linked to
				// 2, opening another 'a' links that cell to 9.
				for(int linkedPosition : letterPositionInLettersGridView){
					isLinked |= linkedPosition == i;
				}
				if(letters[i] == puzzleWord[position] && !isLinked){
					Log.i(TAG,"Position:"+position);
					Log.i(TAG,"I:"+i);
					letterPositionInLettersGridView[position] = i;
					break;
				}
			}
			
			textView.setText(new char[]{word.charAt(position)},0,1);
		}		
	}

	/**
	 * The position is the pool index the letter came from, stored so a tap on the cell can restore
	 * it.
	 */
	public void setPuzzleLetter(char letter, int position) {	
		for(int i = 0; i < this.getChildCount();++i){
			TextView textView = (TextView)this.getChildAt(i);
			if(textView.getText() == ""){
				textView.setText(new char[]{letter},0,1);
				letterPositionInLettersGridView[i] = position;
				puzzleWord[i] = letter;
				
				--emptyCellsNumber;
				if(emptyCellsNumber == 0){
					isAllCellsOccupied = true;
				}
				break;
			}
		}
	}

	/**
	 * Worked out from puzzleWord rather than the field, so cells filled by openLettersAtPositions
	 * count as well.
	 */
	public boolean isAllCellsOccupied() {
		for(int i = 0; i < puzzleWord.length;++i){
			if(puzzleWord[i] == '\0'){
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Returns the live array; empty cells read as '\0'.
	 */
	public char[] getPuzzleWord() {
		return puzzleWord;
	}
	
}
