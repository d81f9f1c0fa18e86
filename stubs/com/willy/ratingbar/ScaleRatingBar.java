/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar, Maven com.github.ome450901:SimpleRatingBar, not
 * served by a registry here): the scaling rating bar the app's layouts name.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * STAND-IN for the library's ScaleRatingBar: a {@link BaseRatingBar} (the library scales the touched star with an
 * animation; this stand-in does not animate).
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
