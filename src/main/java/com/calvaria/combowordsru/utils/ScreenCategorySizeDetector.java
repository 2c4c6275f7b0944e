/*
 * Classifies the device's screen size bucket from the current configuration. Each check masks
 * screenLayout with SCREENLAYOUT_SIZE_MASK to keep only the size bits and compares them with one
 * size constant. So at most one check returns true, and all return false when the size is
 * undefined.
 */
package com.calvaria.combowordsru.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenCategorySizeDetector {

    private ScreenCategorySizeDetector(){}

    public static boolean isSmall(Context context){
        return (context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    public static boolean isNormal(Context context){
        return (context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static boolean isLarge(Context context){
        return (context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isExtraLarge(Context context){
        return (context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK)==Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }
}
