/*
 * Holds the data for one puzzle level: picture ids, the answer word, the letters offered, the
 * positions a reveal opens, how many letters a removal hides, and the level's money values. The
 * constructor rejects more than four picture ids. The getters return the stored arrays themselves,
 * so any change made through them also changes this object.
 */
package com.calvaria.combowordsru;

import com.calvaria.combowordsru.model.Money;

public class LevelData {
    /**
     * Upper bound on picture ids per level; it also sets the highest index getPictureID accepts,
     * which is 3.
     */
    private static final int MAX_PICTURE_PER_LEVEL_NUMBER = 4;
    private final int[] picturesIDs;
    private final String puzzleWord;
    private int[] lettersToOpenPositions;
    private int lettersToHideNumber;
    private char[] puzzleLetters;
    private Money money;

    public LevelData(int[] levelPicturesIDs, String puzzleWord, char[] puzzleLetters, int[] lettersToOpenPositions,
                     int lettersToHideNumber, Money money) {
        // Only a length above four is rejected. A null array fails here with a
        // NullPointerException before any field is set.
        if (levelPicturesIDs.length > MAX_PICTURE_PER_LEVEL_NUMBER) {
            throw new IllegalArgumentException(
                    "Picture ids array must be " + MAX_PICTURE_PER_LEVEL_NUMBER + " elements length:" + levelPicturesIDs);
        }
        this.lettersToHideNumber = lettersToHideNumber;
        this.lettersToOpenPositions = lettersToOpenPositions;
        this.puzzleLetters = puzzleLetters;
        this.picturesIDs = levelPicturesIDs;
        this.puzzleWord = puzzleWord;
        this.money = money;
    }

    public int getPictureID(int pictureNumber) {
        // Valid numbers are 0 to 3. For example, 4 throws before the array is read.
        if (pictureNumber < 0 || pictureNumber > (MAX_PICTURE_PER_LEVEL_NUMBER - 1)) {
            throw new IllegalArgumentException("Picture number should be in range [0.." + (MAX_PICTURE_PER_LEVEL_NUMBER - 1) + "]:" + pictureNumber);
        }
        return picturesIDs[pictureNumber];
    }

    public char[] getPuzzleLetters() {
        return puzzleLetters;
    }

    public int[] getPicturesIDs() {
        return picturesIDs;
    }

    public String getPuzzleWord() {
        return puzzleWord;
    }

    public int[] getLettersToOpenPositions() {
        return lettersToOpenPositions;
    }

    public int getLettersToHideNumber() {
        return lettersToHideNumber;
    }

    public Money getMoney() {
        return money;
    }
}
