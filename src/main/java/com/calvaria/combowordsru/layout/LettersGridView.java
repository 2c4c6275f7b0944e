/*
 * A grid of letter cells that can hide wrong letters itself. It expects a LettersAdapter and
 * hides, from the start of the pool onward, up to the requested number of cells whose letter does
 * not appear in the word.
 */
package com.calvaria.combowordsru.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.calvaria.combowordsru.adapters.LettersAdapter;

public class LettersGridView extends GridView {

	private String word;
	
	private LettersAdapter lettersAdapter;
	
	public LettersGridView(Context context) {
		super(context);
	}

	public LettersGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LettersGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void removeWrongLetters(String word,int wrongLettersNumber){
		// The adapter must be a LettersAdapter, or this cast throws.
		lettersAdapter = (LettersAdapter) getAdapter();
		char[] letters = lettersAdapter.getLetters();
		int wrongLettersCounter = 0;
		for(int i = 0; i < letters.length;++i){
			char letter = letters[i];
			if(wrongLettersCounter == wrongLettersNumber){
				break;
			}
			
			// '#' is never hidden or counted. For the word "cat" and a count of 2, a pool
			// beginning "cxayz" loses x and y and keeps z.
			if(word.indexOf(letter) == -1 && letter != '#'){
				wrongLettersCounter++;
				lettersAdapter.hideLetterAtPosition(i);
			}
		}
		
		
	}
	
	
}
