/*
 * End screen of the game. On creation it clears the saved progress and wires three buttons that
 * open app-store pages by package name: two for other games and one for this app. Each button
 * quietly does nothing when no app can handle the link. Back leads to the main menu rather than to
 * the previous screen.
 */
package com.calvaria.combowordsru.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calvaria.combowordsru.R;
import com.calvaria.combowordsru.storage.GameProgressStorage;

public class GameOverActivity extends Activity
{

    /**
     * Package names that select which store page each button opens.
     */
    private static final String APPLICATION_PACKAGE = "com.calvaria.combowordsru";
    private static final String SORTIT_GAME_PACKAGE = "com.calvaria.sortit";
    private static final String FINDNUMBER_GAME_PACKAGE = "com.calvaria.findnumber";
    private Button playSortItGameButton;
    private Button playFindNumberButton;
    private Button rateUs;
    private TextView mailLinkTextView;


    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game_over_screen);

        // clear saved game progress when the game is over
        GameProgressStorage gameProgressStorage = new GameProgressStorage(this);
        // This runs on every creation of the screen, including when the system recreates it, so
        // the progress is cleared each time.
        gameProgressStorage.clear();

        playSortItGameButton = findViewById(R.id.play_sortit_game_button);
        playSortItGameButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // go to google play sortit game page
                Intent playSortItGameIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SORTIT_GAME_PACKAGE));
                try
                {
                    startActivity(playSortItGameIntent);
                }
                catch (ActivityNotFoundException e)
                {
                    // without an app-store app the tap opens nothing
                }
            }
        });

        rateUs = findViewById(R.id.review_game_on_gplay_button);
        rateUs.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Opens this app's own store page so the player can rate it. As with the other
                // buttons, a missing store app is ignored.
                Intent marketIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APPLICATION_PACKAGE));
                try
                {
                    startActivity(marketIntent);
                }
                catch (ActivityNotFoundException e)
                {
                }
            }
        });

        playFindNumberButton = findViewById(R.id.play_findnumber_game_button);
        playFindNumberButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                Intent playFindNumberGameIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + FINDNUMBER_GAME_PACKAGE));
                try
                {
                    startActivity(playFindNumberGameIntent);
                }
                catch (ActivityNotFoundException e)
                {
                }
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so Back does not close this screen by itself. When MainActivity is
        // already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes this screen and anything else
        // above it.
        Intent mainMenuActivityIntent = new Intent(this, MainActivity.class);
        mainMenuActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainMenuActivityIntent);
    }
}
