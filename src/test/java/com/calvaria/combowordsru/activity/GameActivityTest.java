/*
 * Drives the real activities under Robolectric through whole game flows on level 1 of the shipped
 * data: typing letters into the answer cells, solving, a wrong word, both paid bonuses, too few
 * coins, progress that persists, and finishing the last level. Each test starts from
 * MainActivity's play button, as a user would. It then checks the views, the toasts, the dialogs,
 * the next started activity and GameProgressStorage. Letters are looked up by value in the
 * adapter, so the tests follow the grid's real layout rather than fixed tile positions.
 */
package com.calvaria.combowordsru.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvaria.combowordsru.R;
import com.calvaria.combowordsru.adapters.LettersAdapter;
import com.calvaria.combowordsru.layout.LettersGridView;
import com.calvaria.combowordsru.layout.PuzzleCellsLayout;
import com.calvaria.combowordsru.storage.GameProgressStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Level 1 of the shipped data is ДОМ with the grid ОМЕШРП#БГНВДХ#, reward 10, reveal cost 30
 * (opens position 0) and hide cost 20; level 30 is ВЕЛОСИПЕД.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Uses the exact intent that the play button starts, so GameActivity is tested as launched by
     * the app; setup() takes it through create, start and resume.
     */
    private GameActivity startGame() {
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mainActivity.findViewById(R.id.play_game_button).performClick();
        Intent gameIntent = shadowOf(mainActivity).getNextStartedActivity();
        return Robolectric.buildActivity(GameActivity.class, gameIntent).setup().get();
    }

    private static LettersGridView grid(Activity game) {
        return game.findViewById(R.id.letters_grid_view);
    }

    private static LettersAdapter letters(Activity game) {
        return (LettersAdapter) grid(game).getAdapter();
    }

    private static PuzzleCellsLayout cells(Activity game) {
        return game.findViewById(R.id.puzzle_cells);
    }

    private static String cellText(Activity game, int cell) {
        return ((TextView) cells(game).getChildAt(cell)).getText().toString();
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /**
     * A null view is enough, because the game reacts to the item position. In level 1, positions 6
     * and 13 hold '#'; tapping them opens the hide dialog and the reveal dialog.
     */
    private static void tap(Activity game, int position) {
        grid(game).performItemClick(null, position, 0);
    }

    /** Taps the first visible tile with the letter and returns its position. */
    private static int tapLetter(Activity game, char letter) {
        // Hidden tiles are skipped, so a letter used twice in a word takes the next visible copy.
        // The adapter is read fresh on each pass, so changes from earlier taps are seen.
        char[] pool = letters(game).getLetters();
        for (int i = 0; i < pool.length; ++i) {
            if (pool[i] == letter && letters(game).getLettersVisibility()[i]) {
                tap(game, i);
                return i;
            }
        }
        throw new AssertionError("No visible tile " + letter);
    }

    private static void typeWord(Activity game, String word) {
        for (char letter : word.toCharArray()) {
            tapLetter(game, letter);
        }
    }

    /**
     * Opens storage on the same application the activities use, so it reads what the game saved
     * during this test.
     */
    private static GameProgressStorage storage() {
        return new GameProgressStorage(RuntimeEnvironment.getApplication());
    }

    /**
     * Idling the main looper after the click runs the work the click posted, so the dialog's
     * effect can be seen before the caller asserts.
     */
    private static AlertDialog answerBonusDialog(Activity game, int position, int button) {
        tap(game, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void levelShowsItsNumberCoinsPicturesGridAndEmptyCells() {
        GameActivity game = startGame();

        // With empty storage the first level is 1 and the wallet holds 35 coins.
        assertEquals(game.getString(R.string.level) + "1", text(game, R.id.level_number_text_view));
        assertEquals("35", text(game, R.id.money_earned_text_view));
        ImageView firstImage = game.findViewById(R.id.first_image);
        ImageView secondImage = game.findViewById(R.id.second_image);
        assertEquals(R.drawable.pic_1_1, shadowOf(firstImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.pic_1_2, shadowOf(secondImage.getDrawable()).getCreatedFromResId());
        // Twelve letter tiles plus the two '#' bonus buttons.
        assertEquals(14, letters(game).getCount());
        assertEquals('#', (char) letters(game).getItem(LettersAdapter.HIDE_INCORRECT_LETTERS_BUTTON_POSITION));
        assertEquals('#', (char) letters(game).getItem(LettersAdapter.OPEN_CORRECT_LETTERS_BUTTON_POSITION));
        // a recycled letter tile shows no letter over a bonus button
        TextView recycled = (TextView) letters(game).getView(0, null, grid(game));
        assertEquals("", ((TextView) letters(game).getView(LettersAdapter.HIDE_INCORRECT_LETTERS_BUTTON_POSITION, recycled, grid(game))).getText().toString());
        assertEquals(3, cells(game).getChildCount());
        for (int cell = 0; cell < 3; ++cell) {
            assertEquals("", cellText(game, cell));
        }
    }

    @Test
    public void letterGoesIntoFirstEmptyCellAndComesBackWhenItsCellIsTapped() {
        GameActivity game = startGame();

        // In ОМЕШРП#БГНВДХ#, Д is tile 11 and Е is tile 2; they fill cells 0 and 1 in tap order.
        int first = tapLetter(game, 'Д');
        int second = tapLetter(game, 'Е');
        assertEquals("Д", cellText(game, 0));
        assertEquals("Е", cellText(game, 1));
        assertFalse(letters(game).getLettersVisibility()[first]);

        // Tapping a filled cell empties it and shows the tile its letter came from again.
        cells(game).getChildAt(0).performClick();
        assertEquals("", cellText(game, 0));
        assertTrue(letters(game).getLettersVisibility()[first]);

        // Е moves to the first empty cell; a tap on its emptied old cell shows no tile
        cells(game).getChildAt(1).performClick();
        tapLetter(game, 'Е');
        assertEquals("Е", cellText(game, 0));
        cells(game).getChildAt(1).performClick();
        // Tile 2 was the first visible Е and was used again for cell 0, so the empty cell 1 has no
        // tile to give back.
        assertFalse(letters(game).getLettersVisibility()[second]);
    }

    @Test
    public void rightAnswerSavesProgressAndNextOpensTheNextLevel() {
        GameActivity game = startGame();

        // Taps tiles 11, 0 and 1; the third letter fills the last cell and completes the answer.
        typeWord(game, "ДОМ");
        // another tap on the solved board pays nothing more
        tap(game, 1);

        // The level moves from 1 to 2, and coins go from 35 to 45 with the level's reward of 10.
        assertEquals(2, storage().loadAllGameSetsLevelNumber());
        assertEquals(45, storage().loadMoneyAmount());
        Intent nextLevelIntent = shadowOf(game).getNextStartedActivity();
        assertEquals(NextLevelActivity.class.getName(), nextLevelIntent.getComponent().getClassName());
        NextLevelActivity nextLevel = Robolectric.buildActivity(NextLevelActivity.class, nextLevelIntent).setup().get();
        assertEquals(String.format(nextLevel.getString(R.string.you_earned_money), 10),
                text(nextLevel, R.id.money_earned_text_view));

        nextLevel.findViewById(R.id.show_next_puzzle).performClick();
        assertTrue(nextLevel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nextLevel).getResultCode());
        // Hands RESULT_OK back to the game, which is what makes it load level 2 in place.
        shadowOf(game).receiveResult(nextLevelIntent, Activity.RESULT_OK, null);

        assertEquals(game.getString(R.string.level) + "2", text(game, R.id.level_number_text_view));
        assertEquals("45", text(game, R.id.money_earned_text_view));
        assertEquals(3, cells(game).getChildCount());
        assertEquals("", cellText(game, 0));
    }

    @Test
    public void wrongWordShowsToastAndDropsTheLastLetterASecondLater() {
        GameActivity game = startGame();

        // All three cells are filled, but with a word that is not the answer.
        typeWord(game, "ДОЕ");

        assertEquals(game.getString(R.string.incorrect_word), ShadowToast.getTextOfLatestToast());
        assertEquals("Е", cellText(game, 2));
        // Moves the looper clock on by one second, so the delayed removal runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", cellText(game, 2));
        assertEquals("Д", cellText(game, 0));
        assertEquals(1, storage().loadAllGameSetsLevelNumber());
    }

    @Test
    public void hideBonusHidesThreeLettersNotInTheAnswerAndCancelDoesNothing() {
        GameActivity game = startGame();
        boolean[] visibility = letters(game).getLettersVisibility();

        // Cancel leaves button 6 visible and the coins at 35.
        AlertDialog dialog = answerBonusDialog(game, 6, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(String.format(game.getString(R.string.hide_incorrect_letters_from_puzzle_cost), 20),
                shadowOf(dialog).getMessage().toString());
        assertTrue(visibility[6]);
        assertEquals("35", text(game, R.id.money_earned_text_view));

        // Confirm costs 20, so 35 − 20 = 15. Scanning from the left, О and М are in ДОМ, and Е, Ш
        // and Р are the first three letters that are not.
        answerBonusDialog(game, 6, DialogInterface.BUTTON_POSITIVE);
        // ОМЕШРП#БГНВДХ#: Е, Ш and Р go with the button
        assertArrayEquals(new boolean[]{true, true, false, false, false, true, false,
                true, true, true, true, true, true, true}, visibility);
        assertEquals("15", text(game, R.id.money_earned_text_view));
        assertEquals(15, storage().loadMoneyAmount());
    }

    @Test
    public void revealBonusOpensTheAnswerLettersAfterThePlayersLetters() {
        GameActivity game = startGame();
        // Д goes from tile 11 into cell 0, and О from tile 0 into cell 1.
        int placedD = tapLetter(game, 'Д');
        int placedO = tapLetter(game, 'О');

        // The reveal opens answer position 0 and costs 30, so 35 − 30 = 5. The correct Д stays,
        // the О in cell 1 goes back to tile 0, and button 13 goes away.
        answerBonusDialog(game, 13, DialogInterface.BUTTON_POSITIVE);

        assertEquals("Д", cellText(game, 0));
        assertEquals("", cellText(game, 1));
        boolean[] visibility = letters(game).getLettersVisibility();
        assertFalse(visibility[placedD]);
        assertTrue(visibility[placedO]);
        assertFalse(visibility[13]);
        assertEquals("5", text(game, R.id.money_earned_text_view));
        assertEquals(5, storage().loadMoneyAmount());

        // the revealed word is finished with the letters left in the grid
        typeWord(game, "ОМ");
        assertEquals(2, storage().loadAllGameSetsLevelNumber());
    }

    @Test
    public void bonusesWithTooFewCoinsShowTheToastAndChargeNothing() {
        // 19 coins is less than both the hide cost of 20 and the reveal cost of 30.
        storage().saveMoneyAmount(19);
        GameActivity game = startGame();

        answerBonusDialog(game, 6, DialogInterface.BUTTON_POSITIVE);
        assertEquals(game.getString(R.string.not_enough_money), ShadowToast.getTextOfLatestToast());
        assertTrue(letters(game).getLettersVisibility()[6]);

        // Clears the first toast, so the next assertion can only pass on a new toast from the
        // reveal attempt.
        ShadowToast.reset();
        answerBonusDialog(game, 13, DialogInterface.BUTTON_POSITIVE);
        assertEquals(game.getString(R.string.not_enough_money), ShadowToast.getTextOfLatestToast());
        // Cell 0 stays empty, so no letter was revealed.
        assertEquals("", cellText(game, 0));
        assertEquals(19, storage().loadMoneyAmount());
    }

    @Test
    public void progressSurvivesANewStart() {
        // Solves level 1 in one activity instance; the second instance must rebuild level 2 and 45
        // coins from storage alone.
        typeWord(startGame(), "ДОМ");

        GameActivity game = startGame();

        assertEquals(game.getString(R.string.level) + "2", text(game, R.id.level_number_text_view));
        assertEquals("45", text(game, R.id.money_earned_text_view));
    }

    @Test
    public void solvingTheLastLevelEndsTheGame() {
        // Level 30 is the last of the 30 shipped levels.
        storage().saveAllGameSetsLevelNumber(30);
        GameActivity game = startGame();
        typeWord(game, "ВЕЛОСИПЕД");
        NextLevelActivity nextLevel = Robolectric.buildActivity(NextLevelActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        // On the final level, back does not close the next-level screen.
        nextLevel.onBackPressed();
        assertFalse(nextLevel.isFinishing());

        nextLevel.findViewById(R.id.show_next_puzzle).performClick();
        Intent gameOverIntent = shadowOf(nextLevel).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), gameOverIntent.getComponent().getClassName());
        GameOverActivity gameOver = Robolectric.buildActivity(GameOverActivity.class, gameOverIntent).setup().get();
        // Finishing the game resets storage to level 1 and the starting 35 coins.
        assertEquals(1, storage().loadAllGameSetsLevelNumber());
        assertEquals(35, storage().loadMoneyAmount());

        // Each button is paired by index with the package its store page should open.
        int[] buttons = {R.id.play_sortit_game_button, R.id.review_game_on_gplay_button, R.id.play_findnumber_game_button};
        String[] packages = {"com.calvaria.sortit", "com.calvaria.combowordsru", "com.calvaria.findnumber"};
        for (int i = 0; i < buttons.length; ++i) {
            gameOver.findViewById(buttons[i]).performClick();
            Intent storeIntent = shadowOf(gameOver).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, storeIntent.getAction());
            assertEquals("market://details?id=" + packages[i], storeIntent.getDataString());
        }

        // Back from the game-over screen goes to MainActivity with CLEAR_TOP, so it returns to the
        // existing front screen.
        gameOver.onBackPressed();
        Intent mainIntent = shadowOf(gameOver).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue((mainIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
