/*
 * Holds three game-currency amounts for a level: the reward for a correct answer, the price of
 * revealing correct letters and the price of hiding wrong ones. They are set once in the
 * constructor and only read afterwards; GameDataParser fills them from the last three fields of
 * each level line.
 */
package com.calvaria.combowordsru.model;

public class Money {

    private int moneyAmountForCorrectAnswer;
    private int moneyCostForOpeningCorrectLetters;
    private int moneyCostForHidingWrongLetters;

    public Money(int moneyAmountForCorrectAnswer, int moneyCostForOpeningCorrectLetters, int moneyCostForHidingWrongLetters){
        this.moneyAmountForCorrectAnswer=moneyAmountForCorrectAnswer;
        this.moneyCostForOpeningCorrectLetters=moneyCostForOpeningCorrectLetters;
        this.moneyCostForHidingWrongLetters=moneyCostForHidingWrongLetters;
    }

    public int getMoneyAmountForCorrectAnswer() {
        return moneyAmountForCorrectAnswer;
    }

    public int getMoneyCostForOpeningCorrectLetters() {
        return moneyCostForOpeningCorrectLetters;
    }

    public int getMoneyCostForHidingWrongLetters() {
        return moneyCostForHidingWrongLetters;
    }
}
