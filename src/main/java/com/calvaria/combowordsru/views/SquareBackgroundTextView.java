/*
 * A TextView that always ends up square, sized by its longer side.
 */
package com.calvaria.combowordsru.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class SquareBackgroundTextView extends TextView {

    private static final String TAG = SquareBackgroundTextView.class.getName();

    public SquareBackgroundTextView(Context context) {
        super(context);
    }

    public SquareBackgroundTextView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public SquareBackgroundTextView(Context context, AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Logs the incoming spec sizes on every measure pass, before any adjustment.
        Log.i(TAG,"Width:"+MeasureSpec.getSize(widthMeasureSpec));
        Log.i(TAG,"Height:"+MeasureSpec.getSize(heightMeasureSpec));
        // The first pass measures normally, so the text's natural width and height are known.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-measure as a square using the larger of the measured sides
        int maxSize = MeasureSpec.makeMeasureSpec(Math.max(getMeasuredHeight(), getMeasuredWidth()), MeasureSpec.EXACTLY);
        // The second pass forces both sides to the larger value with EXACTLY specs, so 120x48
        // becomes 120x120; without it the first pass's non-square size would stand.
        super.onMeasure(maxSize, maxSize);
    }
}
