/*
 * Starts the app's front screen. It shows the main layout without a title bar and starts the game
 * screen when the play button is tapped.
 */
package com.calvaria.combowordsru.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.calvaria.combowordsru.R;

/**
 * Launcher screen: its play button opens the game on the saved level.
 */
public class MainActivity extends Activity {

	private Button playGameButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView installs the layout; Android
		// throws if the request comes later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		playGameButton = findViewById(R.id.play_game_button);
		playGameButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The intent has no extras, so the game screen has to choose its level from its
				// own saved state.
				Intent gameIntent = new Intent(MainActivity.this, GameActivity.class);
				startActivity(gameIntent);
			}
		});
	}
}
