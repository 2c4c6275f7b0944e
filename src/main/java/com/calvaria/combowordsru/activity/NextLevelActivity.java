/*
 * Shows the player how much money the last correct answer earned and offers one button to go on.
 * The amount comes in as an int extra on the starting intent and is formatted into a string
 * resource. On a tap, stored progress decides the next step: past the last picture it opens the
 * game-over screen, otherwise it returns RESULT_OK to the activity that started it and closes.
 * Back presses are swallowed, so the button is the only way off this screen.
 */
package com.calvaria.combowordsru.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calvaria.combowordsru.R;
import com.calvaria.combowordsru.storage.GameProgressStorage;

public class NextLevelActivity extends Activity {

	
	/**
	 * Extra key under which the caller must put the earned amount as an int.
	 */
	public static final String MONEY_EARNED_FOR_CORRECT_ANSWER = "moneyEarnedForCorrectAnswers";

	private Button nextButton;

	private TextView moneyEarnedTextView;

	private int picturesSetNumber;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call
		// must stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.next_level);
		
		moneyEarnedTextView = findViewById(R.id.money_earned_text_view);
		
		Intent intent = getIntent();
		// The starting intent is expected to carry extras; if only this key is absent, getInt
		// yields 0.
		int moneyEarnedForCorrectAnswer = intent.getExtras().getInt(MONEY_EARNED_FOR_CORRECT_ANSWER);
		// The string resource is a format pattern whose placeholder takes the amount, so an amount
		// of 10 fills it with 10.
		String moneyEarnedMessage = String.format(getString(R.string.you_earned_money), moneyEarnedForCorrectAnswer);
		moneyEarnedTextView.setText(moneyEarnedMessage);
		
		initNextButton();
		
	}

	private void initNextButton() {
		nextButton = findViewById(R.id.show_next_puzzle);
		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameProgressStorage gameProgressStorage = new GameProgressStorage(NextLevelActivity.this);
				// The stored level count is compared strictly, so the game ends only once it goes
				// past the total number of pictures.
				if(gameProgressStorage.loadAllGameSetsLevelNumber() > GameActivity.TOTAL_PICTURES_NUMBER){
					Intent gameOverIntent = new Intent(NextLevelActivity.this,GameOverActivity.class);
					// This activity is not finished on this path, so it stays beneath the
					// game-over screen.
					startActivity(gameOverIntent);
				}else{
					/*
					 *  Next puzzle
					 */
					setResult(RESULT_OK);
					finish();
				}
			}
		});
		
	}

	/*
	 * Back navigation is disabled on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

}
