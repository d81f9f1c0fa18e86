/*
 * Rating bar listener that rounds user-made ratings up to whole stars. It writes the rounded value
 * back to the bar and then passes it to a callback.
 */
package com.branotra.sm.util.ext;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import kotlin.jvm.functions.Function1;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AppCompatRatingBar ratingBar;
    public final Function1 callback;

    public RatingChangeListener(AppCompatRatingBar appCompatRatingBar, Function1 function1) {
        this.ratingBar = appCompatRatingBar;
        this.callback = function1;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only user changes are handled. The setRating below reports a change with fromUser false,
        // so it does not loop back into the callback.
        if (fromUser) {
            // For example, 3.5 becomes 4.0 and 3.0 stays 3.0.
            float ceil = (float) Math.ceil(rating);
            this.ratingBar.setRating(ceil);
            this.callback.invoke(Float.valueOf(ceil));
        }
    }
}
