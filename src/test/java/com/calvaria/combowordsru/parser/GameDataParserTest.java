/*
 * Parses the first picture set from the app's assets and checks both the detailed fields of level
 * 1 and the general rules that every shipped level must follow.
 */
package com.calvaria.combowordsru.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calvaria.combowordsru.R;
import com.calvaria.combowordsru.model.LevelData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameDataParserTest {

	/**
	 * Reads each field of a line, and every shipped level is playable: pictures, buttons, the
	 * answer's letters and three others to hide.
	 */
	@Test
	public void parsesEveryShippedLevel() {
		// Returns levels keyed by their number, starting at 1, so levels.get(n) is level n.
		Map<Integer, LevelData> levels = GameDataParser.parseGameDataAssets(RuntimeEnvironment.getApplication(),
				GameDataParser.FIRST_PICTURE_SET_FILE_NAME);
		LevelData first = levels.get(1);
		assertEquals(R.drawable.pic_1_1, first.getPictureID(0));
		assertEquals(R.drawable.pic_1_2, first.getPictureID(1));
		assertEquals("ДОМ", first.getPuzzleWord());
		assertEquals("ОМЕШРП#БГНВДХ#", new String(first.getPuzzleLetters()));
		assertArrayEquals(new int[] { 0 }, first.getLettersToOpenPositions());
		assertEquals(10, first.getMoney().getMoneyAmountForCorrectAnswer());
		assertEquals(30, first.getMoney().getMoneyCostForOpeningCorrectLetters());
		assertEquals(20, first.getMoney().getMoneyCostForHidingWrongLetters());

		// Exactly 30 levels, so keys 1 to 30 are all present.
		assertEquals(30, levels.size());
		for (int levelNumber = 1; levelNumber <= 30; ++levelNumber) {
			LevelData level = levels.get(levelNumber);
			String word = level.getPuzzleWord();
			String letters = new String(level.getPuzzleLetters());
			// A nonzero id means the level's picture names resolved to drawable resources.
			assertNotEquals(0, level.getPictureID(0));
			assertNotEquals(0, level.getPictureID(1));
			assertEquals(14, letters.length());
			// Every grid must put its two bonus buttons at tiles 6 and 13, the positions the game
			// taps.
			assertEquals('#', letters.charAt(6));
			assertEquals('#', letters.charAt(13));
			// The pool keeps only letters. Removing one copy for each answer letter means repeated
			// letters need repeated tiles; ВЕЛОСИПЕД, for example, needs two Е tiles.
			String pool = letters.replace("#", "");
			for (char letter : word.toCharArray()) {
				assertTrue(word + " in " + letters, pool.indexOf(letter) >= 0);
				pool = pool.replaceFirst(String.valueOf(letter), "");
			}
			// The letters left after the answer must be enough for the hide bonus to take its full
			// count.
			assertTrue(word, pool.length() >= level.getLettersToHideNumber());
			for (int position : level.getLettersToOpenPositions()) {
				// Positions that the reveal bonus opens must index into the answer word.
				assertTrue(word, position >= 0 && position < word.length());
			}
			// Zero or negative amounts would make the reward or a bonus free.
			assertTrue(word, level.getMoney().getMoneyAmountForCorrectAnswer() > 0
					&& level.getMoney().getMoneyCostForOpeningCorrectLetters() > 0
					&& level.getMoney().getMoneyCostForHidingWrongLetters() > 0);
		}
	}
}
