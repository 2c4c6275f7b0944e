/*
 * Checks which tiles LettersGridView hides when asked to remove wrong letters from a 14-tile grid.
 */
package com.calvaria.combowordsru.layout;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import com.calvaria.combowordsru.adapters.LettersAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LettersGridViewTest {

	@Test
	public void removeWrongLettersPassesOverButtonsAndAnswerLetters() {
		Context context = RuntimeEnvironment.getApplication();
		LettersGridView lettersGridView = new LettersGridView(context);
		LettersAdapter lettersAdapter = new LettersAdapter(context, "ДАОКМД#ОСМЕРД#".toCharArray());
		lettersGridView.setAdapter(lettersAdapter);

		// In ДАОКМД#ОСМЕРД#, the first three letters not in ДОМ are А at 1, К at 3 and С at 8. The
		// extra Д, О and М copies stay because their letters are in the answer, and both '#'
		// buttons stay visible.
		lettersGridView.removeWrongLetters("ДОМ", 3);

		assertArrayEquals(new boolean[] { true, false, true, false, true, true, true,
				true, false, true, true, true, true, true }, lettersAdapter.getLettersVisibility());
	}
}
