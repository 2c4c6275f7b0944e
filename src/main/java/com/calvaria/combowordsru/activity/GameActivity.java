/*
 * Runs the word puzzle screen: each level shows two pictures, a grid of letter tiles that also
 * holds two bonus buttons, and a row of cells that the chosen letters fill. onCreate loads every
 * level from a parsed asset file, binds the views, then calls play(). play() reads the saved level
 * number and money, takes that level's data from the map, and builds a fresh LettersAdapter shared
 * by the grid and the cells. Tile taps fill the cells; once all are filled, the word is compared
 * with the answer. A right word advances, pays once and opens NextLevelActivity; a wrong one loses
 * its last letter after a second. A RESULT_OK return from that screen runs play() again, and the
 * two bonus dialogs spend and save money.
 */
package com.calvaria.combowordsru.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvaria.combowordsru.R;
import com.calvaria.combowordsru.adapters.LettersAdapter;
import com.calvaria.combowordsru.layout.LettersGridView;
import com.calvaria.combowordsru.layout.PuzzleCellsLayout;
import com.calvaria.combowordsru.model.LevelData;
import com.calvaria.combowordsru.model.Money;
import com.calvaria.combowordsru.parser.GameDataParser;
import com.calvaria.combowordsru.storage.GameProgressStorage;

import java.util.Map;

public class GameActivity extends Activity {
    public static final int TOTAL_PICTURES_NUMBER = 30;

    public static final String PICTURE_SET = "pictureSet";

    public static final int FIRST_PICTURES_SET = 1;

    public static final int SECOND_PICTURES_SET = 2;

    public static final int PICTURES_NUMBER_PER_FIRST_SET = 25;

    public static final int PICTURES_NUMBER_PER_SECOND_SET = 26;

    private static final int NEXT_LEVEL_ACTIVITY_REQUEST_CODE = 100;

    private static final String TAG = GameActivity.class.getName();

    /**
     * Saved progress counter for the level the player has reached across sets; it is incremented
     * and persisted when the level on the board is solved.
     */
    private int allGameSetsLevelNumber;

    /**
     * In-memory balance, kept equal to the stored amount after every change so a restart reads the
     * same value.
     */
    private int moneyAmount;

    /**
     * Copied from the level data in play() for use by the remove-letters bonus.
     */
    private int lettersToHideNumber;

    /**
     * Copied from the level data in play() for use by the reveal bonus.
     */
    private int[] lettersToOpenPositions;

    private TextView levelNumberTextView;

    private TextView moneyAmountTextView;

    private ImageView firstImageView;

    private ImageView secondImageView;

    private ImageView thirdImageView;

    private PuzzleCellsLayout puzzleCellsLayout;

    private ImageView fourthImageView;

    private GameProgressStorage gameProgressStorage;

    private Map<Integer, LevelData> levelNumberToLevelDataMap;

    private LettersAdapter lettersAdapter;

    private LettersGridView lettersGridView;

    private char[] puzzleLetters;

    // the correct word for current picture set
    private String correctPuzzleWord;

    private int[] picturesIDs;

    /**
     * Level shown on the board, set equal to allGameSetsLevelNumber in play(). After a solve it
     * stays one behind the counter until play() runs again.
     */
    private int currentLevelNumber;

    /**
     * Created in the constructor, so it posts to the thread that builds the activity; here it only
     * carries the delayed letter drops.
     */
    private Handler handler;

    /**
     * Reward and bonus costs of the current level. It is set at the end of play() and read by the
     * click handlers and showNextLevelActivity.
     */
    private Money money;

    public GameActivity() {
        handler = new Handler();
        gameProgressStorage = new GameProgressStorage(this);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Android requires window features to be requested before setContentView, so this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game);

        // The order matters: play() reads the level map and every view bound in the calls above,
        // so it must run last.
        loadGameLevelsData();
        initPuzzleCellsLayout();
        initPicturesImageViews();
        initLettersGridView();
        initGameStatHeaderViews();
        play();
    }

    private void initPicturesImageViews() {
        firstImageView = findViewById(R.id.first_image);
        secondImageView = findViewById(R.id.second_image);
    }

    private void initGameStatHeaderViews() {
        levelNumberTextView = findViewById(R.id.level_number_text_view);
        moneyAmountTextView = findViewById(R.id.money_earned_text_view);
    }

    private void loadGameLevelsData() {
        levelNumberToLevelDataMap = GameDataParser.parseGameDataAssets(this, GameDataParser.FIRST_PICTURE_SET_FILE_NAME);
    }

    private void initPuzzleCellsLayout() {
        puzzleCellsLayout = findViewById(R.id.puzzle_cells);
    }

    private void initLettersGridView() {
        lettersGridView = findViewById(R.id.letters_grid_view);
        // set click listener for letters grid view items and controls buttons which are part of it
        lettersGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int pos, long id) {
                // The two bonus buttons sit inside the grid at fixed adapter positions; any other
                // position is a letter tile.
                if (pos == LettersAdapter.HIDE_INCORRECT_LETTERS_BUTTON_POSITION) {
                    // The dialog text is a string resource used as a format string, filled with
                    // this level's cost.
                    String bonusCostMessage = String.format(getString(R.string.hide_incorrect_letters_from_puzzle_cost), money.getMoneyCostForHidingWrongLetters());
                    showHideIncorrectLettersBonusCostDialog(bonusCostMessage, (TextView) view);
                } else if (pos == LettersAdapter.OPEN_CORRECT_LETTERS_BUTTON_POSITION) {
                    String bonusCostMessage = String.format(getString(R.string.show_correct_letters_cost), money.getMoneyCostForOpeningCorrectLetters());
                    showOpenCorrectLettersBonusCostDialog(bonusCostMessage, (TextView) view);
                } else {
                    Character chosenLetter = lettersAdapter.getItem(pos);
                    // When every cell is already filled, the tapped letter is not placed; the
                    // board's word is judged again instead.
                    if (puzzleCellsLayout.isAllCellsOccupied()) {
                        // when all cells are occupied with a wrong word,
                        // shows an error toast and then drops the last letter
                        if ((new String(puzzleCellsLayout.getPuzzleWord())).equals(correctPuzzleWord)) {
                            // The counter and money are saved before leaving, so the next play()
                            // call loads the new level and balance. A level is paid once: a later
                            // tap on its solved board only opens the next-level screen again.
                            if (allGameSetsLevelNumber == currentLevelNumber) {
                                allGameSetsLevelNumber++;
                                moneyAmount += money.getMoneyAmountForCorrectAnswer();
                                gameProgressStorage.saveAllGameSetsLevelNumber(allGameSetsLevelNumber);
                                gameProgressStorage.saveMoneyAmount(moneyAmount);
                            }
                            showNextLevelActivity();
                        } else {
                            Toast.makeText(GameActivity.this, R.string.incorrect_word, Toast.LENGTH_SHORT).show();
                            // The one-second delay leaves the wrong word visible while the toast
                            // shows, then frees the last cell for another try. A drop still
                            // waiting is replaced, so only one letter goes.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    puzzleCellsLayout.dropLastLetterInCaseOfIncorrectPuzzleWord();
                                }
                            }, 1000L);
                        }
                    } else {
                        // The letter is placed together with its tile position; the tile at that
                        // position is then marked invisible and the grid redrawn.
                        puzzleCellsLayout.setPuzzleLetter(chosenLetter, pos);
                        boolean[] lettersVisibility = lettersAdapter.getLettersVisibility();
                        lettersVisibility[pos] = false;
                        lettersAdapter.notifyDataSetChanged();
                        // The word is checked right after placing, so filling the last cell judges
                        // it at once without another tap.
                        if (puzzleCellsLayout.isAllCellsOccupied()) {
                            if ((new String(puzzleCellsLayout.getPuzzleWord())).equals(correctPuzzleWord)) {
                                if (allGameSetsLevelNumber == currentLevelNumber) {
                                    allGameSetsLevelNumber++;
                                    moneyAmount += money.getMoneyAmountForCorrectAnswer();
                                    gameProgressStorage.saveAllGameSetsLevelNumber(allGameSetsLevelNumber);
                                    gameProgressStorage.saveMoneyAmount(moneyAmount);
                                }
                                showNextLevelActivity();
                            } else {
                                Toast.makeText(GameActivity.this, R.string.incorrect_word, Toast.LENGTH_SHORT).show();
                                // Any pending drop is cancelled first, so a single wrong word
                                // loses only one letter after the one-second delay.
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        puzzleCellsLayout.dropLastLetterInCaseOfIncorrectPuzzleWord();
                                    }
                                }, 1000L);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reveal bonus. With enough money it clears the board, then hides button 13 and the tiles for
     * the revealed letters, and fills the positions from lettersToOpenPositions with the correct
     * letters. The cost is charged and persisted.
     */
    private void showOpenCorrectLettersBonusCostDialog(String bonusCostMessage, TextView view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(bonusCostMessage);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // A balance equal to the cost is enough. For example, with 50 coins and a cost of
                // 50 the reveal goes ahead and leaves 0.
                if (moneyAmount < money.getMoneyCostForOpeningCorrectLetters()) {
                    Toast.makeText(GameActivity.this, R.string.not_enough_money, Toast.LENGTH_LONG).show();
                } else {
                    // Cells are emptied first, as that shows their tiles again; then the revealed
                    // letters' tiles are hidden, so letters the player already placed cannot be
                    // placed twice.
                    puzzleCellsLayout.dropAllLettersFromCells();
                    // reveal button click trigger
                    lettersAdapter.hideLetterAtPosition(LettersAdapter.OPEN_CORRECT_LETTERS_BUTTON_POSITION);
                    // Tile hiding and cell filling get the same word and position list, so the
                    // tiles taken out match the letters put in.
                    lettersAdapter.hideLettersAtPositions(correctPuzzleWord, lettersToOpenPositions);
                    puzzleCellsLayout.openLettersAtPositions(correctPuzzleWord, lettersToOpenPositions);
                    // The cost is taken only after the reveal, then saved and written to the
                    // header, because play() does not run again to refresh it.
                    moneyAmount -= money.getMoneyCostForOpeningCorrectLetters();
                    gameProgressStorage.saveMoneyAmount(moneyAmount);
                    moneyAmountTextView.setText(String.valueOf(moneyAmount));
                }
                // The dialog is dismissed in both branches, including when there is too little
                // money.
                dialog.dismiss();
            }
        });
        // Cancel has no listener, so the dialog just closes and nothing is charged.
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    private void showHideIncorrectLettersBonusCostDialog(String bonusCostMessage, TextView view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(bonusCostMessage);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (moneyAmount < money.getMoneyCostForHidingWrongLetters()) {
                    Toast.makeText(GameActivity.this, R.string.not_enough_money, Toast.LENGTH_LONG).show();
                } else {
                    // remove letters button click trigger
                    lettersAdapter.hideLetterAtPosition(LettersAdapter.HIDE_INCORRECT_LETTERS_BUTTON_POSITION);
                    // The answer word and this level's count decide which tiles go and how many.
                    lettersGridView.removeWrongLetters(correctPuzzleWord, lettersToHideNumber);
                    // Charged, saved and displayed the same way as the reveal bonus.
                    moneyAmount -= money.getMoneyCostForHidingWrongLetters();
                    gameProgressStorage.saveMoneyAmount(moneyAmount);
                    moneyAmountTextView.setText(String.valueOf(moneyAmount));
                }
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.show();
    }

    private void play() {

        // State is read from storage on each call, so after a solve the counter saved in the tap
        // handler selects the next level.
        allGameSetsLevelNumber = gameProgressStorage.loadAllGameSetsLevelNumber();
        currentLevelNumber = allGameSetsLevelNumber;
        // The label is the level string followed directly by the number, for example the resource
        // text then 7.
        levelNumberTextView.setText(getResources().getString(R.string.level) + String.valueOf(allGameSetsLevelNumber));

        moneyAmount = gameProgressStorage.loadMoneyAmount();
        moneyAmountTextView.setText(String.valueOf(moneyAmount));

        // The map is keyed by level number, and the same number drives the label above.
        LevelData currentLevelData = levelNumberToLevelDataMap.get(allGameSetsLevelNumber);

        puzzleLetters = currentLevelData.getPuzzleLetters();

        correctPuzzleWord = currentLevelData.getPuzzleWord();

        picturesIDs = currentLevelData.getPicturesIDs();
        lettersToOpenPositions = currentLevelData.getLettersToOpenPositions();
        lettersToHideNumber = currentLevelData.getLettersToHideNumber();

        // set pictures of the current level
        firstImageView.setImageResource(picturesIDs[0]);
        // Only the first two ids are shown, one for each image view bound in
        // initPicturesImageViews.
        secondImageView.setImageResource(picturesIDs[1]);

        // A new adapter built from this level's letters replaces the previous level's adapter on
        // every call.
        lettersAdapter = new LettersAdapter(this, puzzleLetters);

        // set puzzle letters on a letters grid view
        lettersGridView.setAdapter(lettersAdapter);

        // The cells layout gets the same adapter instance as the grid, so both work on one set of
        // tiles.
        puzzleCellsLayout.setAdapter(lettersAdapter);

        // puzzle word contains cells which are the same number as there are letters in word
        puzzleCellsLayout.setCellsNumber(correctPuzzleWord.length());

        // set money earned for answers and bonuses costs
        money = currentLevelData.getMoney();
    }

    private void showNextLevelActivity() {
        Intent nextLevelActivityIntent = new Intent(this, NextLevelActivity.class);
        // The correct-answer reward goes along as an extra under NextLevelActivity's own key.
        nextLevelActivityIntent.putExtra(NextLevelActivity.MONEY_EARNED_FOR_CORRECT_ANSWER, this.money.getMoneyAmountForCorrectAnswer());
        startActivityForResult(nextLevelActivityIntent, NEXT_LEVEL_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as leaving with Back, keeps the solved board; tapping it again
        // reopens this screen without paying twice.
        if (requestCode == NEXT_LEVEL_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            play();
        }
    }
}
