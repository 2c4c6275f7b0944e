/*
 * Feeds a grid of letter cells from a char array of at least 14 entries, two fixed positions of
 * which are drawn as hint buttons instead of letters. A parallel array of visibility flags decides
 * whether each cell is drawn or left invisible. Other views change those flags by position through
 * the hide and show methods, and each change calls notifyDataSetChanged so the grid redraws. The
 * letters and flags arrays are handed out directly, so callers read the same data the adapter
 * draws.
 */
package com.calvaria.combowordsru.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvaria.combowordsru.R;
import com.calvaria.combowordsru.utils.ScreenCategorySizeDetector;
import com.calvaria.combowordsru.views.SquareBackgroundTextView;

public class LettersAdapter extends BaseAdapter {

	
	private static final String TAG = LettersAdapter.class.getName();
	
	/*
	 * The total number of positions must be greater than this value
	 */
	public static final int HIDE_INCORRECT_LETTERS_BUTTON_POSITION = 6;
	/**
	 * The cell at either of these positions shows a button background and no text, whatever char
	 * the array holds there.
	 */
	public static final int OPEN_CORRECT_LETTERS_BUTTON_POSITION = 13;
	
	private final Context context;

	private char[] letters;
	
	private boolean lettersVisibility[];
	
	private int position;

	public LettersAdapter(Context context, char[] letters) {
		// Fourteen is the least length that contains position 13; longer arrays are accepted and
		// drawn as extra letter cells.
		if (letters.length < 14) {
			throw new IllegalArgumentException(
					"Letters array should be 14 elements length:"
							+ letters.length);
		}

		this.letters = letters;
		this.context = context;
		// Every cell starts visible.
		lettersVisibility = new boolean[letters.length];
		for(int i = 0; i < lettersVisibility.length;++i){
			lettersVisibility[i] =  true;
		}
	}

	@Override
	public int getCount() {
		return letters.length;
	}

	@Override
	public Character getItem(int position) {
		return letters[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView textView;

		// Recycled views keep whatever the last position set on them, so each property below is
		// set again on every call.
		if (convertView == null) {
			textView = new SquareBackgroundTextView(context);
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			textView.setLayoutParams(layoutParams);
		} else {
			textView = (TextView) convertView;
		}
		
	
		// Button cells get no text, so a recycled view's old letter is cleared first.
		textView.setText("");
		if (position == HIDE_INCORRECT_LETTERS_BUTTON_POSITION) {
			Drawable backgroundRemoveWrongLettersButton = context.getResources()
					.getDrawable(R.drawable.removelettersbutton);
			textView.setBackgroundDrawable(backgroundRemoveWrongLettersButton);
		}else if(position == OPEN_CORRECT_LETTERS_BUTTON_POSITION){
			Drawable backgroundOpenCorrectLettersButton = context.getResources().getDrawable(R.drawable.showletterbutton);
			textView.setBackgroundDrawable(backgroundOpenCorrectLettersButton);
		} else {
			Drawable backgroundButton = context.getResources().getDrawable(R.drawable.letterbutton);
			textView.setBackgroundDrawable(backgroundButton);
			textView.setText(new String(new char[] { letters[position] }));
		}
		
		// Both branches are needed because a recycled view may still be INVISIBLE from another
		// position.
		if(!lettersVisibility[position]){
			Log.i(TAG,"getView(),visibility position:"+position);
			textView.setVisibility(View.INVISIBLE);
		}else{
			textView.setVisibility(View.VISIBLE);
		}

		textView.setGravity(Gravity.CENTER);
		textView.setTypeface(Typeface.DEFAULT_BOLD);
		textView.setTextColor(Color.WHITE);

		setTextViewTextSizeAccordingToScreeType(textView);

		return textView;
	}

	/**
	 * Text size goes by screen category: 15 for small, 30 for normal, 45 for large, 60 for extra
	 * large. If no category matches, the size is left unchanged.
	 */
	private void setTextViewTextSizeAccordingToScreeType(TextView textView) {
		if(ScreenCategorySizeDetector.isSmall(context)){
			textView.setTextSize(15);
		}else if(ScreenCategorySizeDetector.isNormal(context)){
			textView.setTextSize(30);
		}else if(ScreenCategorySizeDetector.isLarge(context)){
			textView.setTextSize(45);
		}else if(ScreenCategorySizeDetector.isExtraLarge(context)){
			textView.setTextSize(60);
		}
	}

	/**
	 * Returns the adapter's own array, not a copy.
	 */
	public char[] getLetters() {
		return letters;
	}

	/**
	 * For each opened word position, hides the first visible pool cell holding that letter, so a
	 * letter opened twice hides two of its cells.
	 */
	public void hideLettersAtPositions(String word,int[] lettersToOpenPositions) {
		String allLetters = new String(letters);
		Log.i(TAG,"All letters:"+allLetters);
		
		for(int i = 0; i < lettersToOpenPositions.length;++i){
			// The positions index into the word, not into the pool; for the word "cat" and
			// positions {0, 2}, the first visible 'c' cell and the first visible 't' cell are
			// hidden.
			char letter = word.charAt(lettersToOpenPositions[i]); 
			
			Log.i(TAG, "Letter:"+letter);
			
			for(int j = 0; j < letters.length;++j){
				if(letters[j] == letter && lettersVisibility[j]){
					Log.i(TAG, "J:"+j);
					lettersVisibility[j] = false;
					break;
				}
			}
			
		}
		
		// A single redraw after all flags are changed.
		notifyDataSetChanged();
	}
	
	
	/**
	 * Makes one pool cell visible again, as when a letter is taken back out of an answer cell.
	 */
	public void showLetterAtPosition(int position){
		if(position == -1){
			// -1 marks a cell with no letter taken from the grid
			return;
		}
		
		if(position > lettersVisibility.length){
			throw new IllegalArgumentException(String.format("Position is out of bound,position = %d,bounds = [0...%d]",position,lettersVisibility.length));
		}
	
		lettersVisibility[position] = true;
		notifyDataSetChanged();
	}
	
	/**
	 * Hides one pool cell by its index, as when a wrong letter is removed.
	 */
	public void hideLetterAtPosition(int position){
		if(position > lettersVisibility.length){
			throw new IllegalArgumentException(String.format("Position is out of bound,position = %d,bounds = [0...%d]",position,lettersVisibility.length));
		}
	
		lettersVisibility[position] = false;
		notifyDataSetChanged();
	}

	/**
	 * Returns the live flags array.
	 */
	public boolean[] getLettersVisibility() {
		return lettersVisibility;
	}
	
}
