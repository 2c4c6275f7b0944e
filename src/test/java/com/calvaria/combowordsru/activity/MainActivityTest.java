/*
 * Checks that the manifest's launcher entry is MainActivity and that its play button starts
 * GameActivity.
 */
package com.calvaria.combowordsru.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.calvaria.combowordsru.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherStartsMainActivityWhosePlayButtonOpensTheGame() {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the launch intent from the package manager, the way a home screen does, rather
		// than naming the class directly.
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launchIntent.getComponent().getClassName());

		MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, launchIntent).setup().get();
		mainActivity.findViewById(R.id.play_game_button).performClick();

		// Robolectric records started activities instead of running them, so the intent is read
		// back from the shadow.
		Intent startedIntent = shadowOf(mainActivity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), startedIntent.getComponent().getClassName());
	}
}
