/*
 * Holds the fixed data for one puzzle level: picture resource ids, the answer word, the letters
 * offered to the player, the positions of letters to reveal, how many letters to hide, and its
 * Money rewards and costs. GameDataParser builds one per asset line, and after construction the
 * class offers only getters.
 */
package com.calvaria.combowordsru.model;

public class LevelData {

    private static final int MAX_PICTURE_PER_LEVEL_NUMBER=4;

    private int lettersToHideNumber;
    private int[] lettersToOpenPositions;
    private char[] puzzleLetters;
    private final int[] picturesIDs;
    private final String puzzleWord;
    private Money money;

    /**
     * Rejects a picture array longer than four; every array is stored by reference, not copied, so
     * the caller and this object share it.
     */
    public LevelData(int[] levelPicturesIDs, String puzzleWord, char[] puzzleLetters,int[] lettersToOpenPositions,
                     int lettersToHideNumber,Money money) {
        if(levelPicturesIDs.length>MAX_PICTURE_PER_LEVEL_NUMBER){
            throw new IllegalArgumentException("Picture ids array must be "+ MAX_PICTURE_PER_LEVEL_NUMBER +" elements length:"+levelPicturesIDs);
        }
        this.lettersToHideNumber=lettersToHideNumber;
        this.lettersToOpenPositions=lettersToOpenPositions;
        this.puzzleLetters=puzzleLetters;
        this.picturesIDs=levelPicturesIDs;
        this.puzzleWord=puzzleWord;
        this.money=money;
    }

    /**
     * Accepts only 0 to 3, so asking for picture 4 or a negative number throws before the array is
     * indexed.
     */
    public int getPictureID(int pictureNumber){
        if(pictureNumber<0 || pictureNumber>MAX_PICTURE_PER_LEVEL_NUMBER-1){
            throw new IllegalArgumentException("Picture number should be in range [0..3]:"+pictureNumber);
        }
        return picturesIDs[pictureNumber];
    }

    public char[] getPuzzleLetters() {
        return puzzleLetters;
    }

    public int[] getPicturesIDs(){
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
