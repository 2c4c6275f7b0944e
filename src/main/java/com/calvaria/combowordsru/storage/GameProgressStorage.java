/*
 * Persists game progress in the app's default SharedPreferences: a level number for each of the
 * two picture sets, one level number shared across all sets, and the player's money balance. Each
 * save opens an editor, writes one int and commits synchronously, so the value is stored when the
 * method returns. Each load reads the same key, with a default for when nothing has been saved.
 */
package com.calvaria.combowordsru.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GameProgressStorage {

    private static final String LEVEL_NUMBER = "allGamesLevel";
    private static final String FIRST_PICTURES_SET_LEVEL_NUMBER = "firstPictureSetLevelNumber";
    private static final String SECOND_PICTURES_SET_LEVEL_NUMBER = "secondPicturesSetLevelNumber";
    private static final String MONEY_AMOUNT = "money";

    private final Context context;

    /**
     * Only the context is kept; the preferences are looked up again on every call.
     */
    public GameProgressStorage(Context context){
        this.context=context;
    }

    public void saveAllGameSetsLevelNumber(int levelNumber){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(LEVEL_NUMBER,levelNumber);
        // commit writes on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public void saveFirstPicturesSetLevelNumber(int levelNumber){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(FIRST_PICTURES_SET_LEVEL_NUMBER,levelNumber);
        editor.commit();
    }

    public void saveSecondPicturesSetLevelNumber(int levelNumber){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SECOND_PICTURES_SET_LEVEL_NUMBER,levelNumber);
        editor.commit();
    }

    public int loadFirstPicturesSetLevelNumber(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 1 when no level has been saved for this set, so a fresh game starts at level 1.
        return sharedPreferences.getInt(FIRST_PICTURES_SET_LEVEL_NUMBER,1);
    }

    public int loadSecondPicturesSetLevelNumber(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(SECOND_PICTURES_SET_LEVEL_NUMBER,1);
    }

    public int loadAllGameSetsLevelNumber(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(LEVEL_NUMBER,1);
    }

    public void saveMoneyAmount(int moneyAmount){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(MONEY_AMOUNT,moneyAmount);
        editor.commit();
    }

    public int loadMoneyAmount(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A player with no saved balance starts with 35.
        return sharedPreferences.getInt(MONEY_AMOUNT,35);
    }

    /**
     * Removes every key in the default preferences file, not only the four used here, so all later
     * loads return their defaults of 1 and 35.
     */
    public void clear(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
}
