/*
 * Reads a level asset file line by line and turns each line into a LevelData keyed by its 1-based
 * position in the file. Each line is split on colons: fields 1 and 2 become drawable resource ids,
 * 3 and 4 the word and its letters, 5 the reveal positions, and 6 to 8 a Money object. A read
 * failure becomes a RuntimeException, and the reader is closed on every exit path.
 */
package com.calvaria.combowordsru.parser;

import android.content.Context;

import com.calvaria.combowordsru.model.LevelData;
import com.calvaria.combowordsru.model.Money;
import com.calvaria.combowordsru.utils.Closer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class GameDataParser {
    public static final String FIRST_PICTURE_SET_FILE_NAME="FirstPicturesSetData";
    public static final String SECOND_PICTURE_SET_FILE_NAME="SecondPicturesSetData";

    private GameDataParser(){}

    public static Map<Integer,LevelData> parseGameDataAssets(Context context,String fileName){
        BufferedReader reader=null;
        try{
            Map<Integer,LevelData> levelNumbersToLevelDataMap = new HashMap<>();
            try {
                // If open throws, reader stays null and the finally block's Closer call does
                // nothing.
                reader=new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
                String levelDataString;
                // The first line becomes level 1, the second level 2, and so on; blank or short
                // lines are not skipped, so a line with fewer than nine fields throws
                // ArrayIndexOutOfBoundsException.
                int levelNumber=1;
                // Each line: ?:picture1:picture2:word:letters:openPositions(comma separated):reward:openCost:hideCost
                while((levelDataString=reader.readLine())!=null){
                    String[] splittedLevelData=levelDataString.split(":");
                    // Only slots 0 and 1 are filled, so slots 2 and 3 stay 0; getIdentifier also
                    // yields 0 when no drawable has the given name.
                    int[] levelPicturesIDs = new int[4];
                    levelPicturesIDs[0]=context.getResources().getIdentifier(splittedLevelData[1],"drawable",context.getPackageName());
                    levelPicturesIDs[1]=context.getResources().getIdentifier(splittedLevelData[2],"drawable",context.getPackageName());
                    String puzzleWord = splittedLevelData[3];
                    String puzzleLettersString = splittedLevelData[4];
                    char[] puzzleLetters = puzzleLettersString.toCharArray();
                    // For example "0,3" becomes the positions {0, 3}; a non-numeric entry makes
                    // Integer.valueOf throw NumberFormatException.
                    String[] splittedLettersToOpenPositions=splittedLevelData[5].split(",");
                    int[] splittedLettersPositions=new int[splittedLettersToOpenPositions.length];
                    for (int i=0;i<splittedLettersPositions.length;i++){
                        splittedLettersPositions[i]=Integer.valueOf(splittedLettersToOpenPositions[i]);
                    }
                    // This count is not read from the file, so every level hides three letters.
                    int lettersToHideNumber = 3;
                    int moneyAmountForCorrectAnswer = Integer.valueOf(splittedLevelData[6]);
                    int moneyCostForOpeningCorrectLetters = Integer.valueOf(splittedLevelData[7]);
                    int moneyCostForHidingWrongLetters = Integer.valueOf(splittedLevelData[8]);
                    Money money=new Money(moneyAmountForCorrectAnswer,moneyCostForOpeningCorrectLetters,moneyCostForHidingWrongLetters);
                    LevelData levelData = new LevelData(levelPicturesIDs,puzzleWord,puzzleLetters,splittedLettersPositions,lettersToHideNumber,money);
                    levelNumbersToLevelDataMap.put(levelNumber,levelData);
                    levelNumber++;
                }
            }catch (IOException e){
                throw new RuntimeException("Can't read game levels data from assets",e);
            }
            return levelNumbersToLevelDataMap;
        }finally {
            Closer.close(reader);
        }
    }
}
