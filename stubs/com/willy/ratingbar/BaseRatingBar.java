/*
 * Stand-in for the SimpleRatingBar library (com.willy.ratingbar, Maven com.github.ome450901:SimpleRatingBar, not
 * served by a registry here): the rating bar with only the members the app calls.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * STAND-IN for the library's BaseRatingBar: a horizontal row of {@link PartialView} stars. A touch or drag sets the
 * rating from the star under the finger (snapped to the step size) and tells the listener with fromUser = true;
 * {@link #setRating(float)} tells it with fromUser = false. The fill colour paints the filled part of the stars.
 */
public class BaseRatingBar extends LinearLayout {

    /** Told every rating change. */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private boolean indicator;
    private int starFillColor = 0xFFFFC107;
    private int starEmptyColor = Color.LTGRAY;
    private int starSize;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This constructor hands attrs only to LinearLayout, so the bar always starts with five stars,
     * a rating of 0 and a step of 1 whatever the layout sets, unlike the library, which reads its
     * srb_ attributes (star count, rating, step size and others) from the attribute set.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        starSize = Math.round(32 * context.getResources().getDisplayMetrics().density);
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 1; i <= numStars; i++) {
            PartialView star = new PartialView(getContext(), i);
            star.setColors(starFillColor, starEmptyColor);
            addView(star, new LayoutParams(starSize, starSize));
        }
        fillStars();
    }

    private void fillStars() {
        for (int i = 0; i < getChildCount(); i++) {
            PartialView star = (PartialView) getChildAt(i);
            star.setPartialFilled(rating - i);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0f, Math.min(numStars, value));
        fillStars();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) {
            return;
        }
        this.numStars = numStars;
        rating = Math.min(rating, numStars);
        buildStars();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        if (stepSize > 0f) {
            this.stepSize = stepSize;
        }
    }

    public boolean isIndicator() {
        return indicator;
    }

    public void setIsIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public int getStarFillColor() {
        return starFillColor;
    }

    public void setStarFillColor(int color) {
        starFillColor = color;
        applyColors();
    }

    public int getStarEmptyColor() {
        return starEmptyColor;
    }

    public void setStarEmptyColor(int color) {
        starEmptyColor = color;
        applyColors();
    }

    private void applyColors() {
        for (int i = 0; i < getChildCount(); i++) {
            ((PartialView) getChildAt(i)).setColors(starFillColor, starEmptyColor);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float touched = ratingAt(event.getX());
                if (touched != rating) {
                    setRating(touched, true);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The rating for a touch at x: the touched star's number minus its untouched part, snapped to the step. */
    private float ratingAt(float x) {
        int count = getChildCount();
        if (count == 0) {
            return 0f;
        }
        if (x < getChildAt(0).getLeft()) {
            return 0f;
        }
        for (int i = 0; i < count; i++) {
            PartialView star = (PartialView) getChildAt(i);
            if (x <= star.getRight()) {
                float part = star.getWidth() == 0 ? 1f : (x - star.getLeft()) / star.getWidth();
                float snapped = Math.round(Math.max(0f, Math.min(1f, part)) / stepSize) * stepSize;
                float value = ((Integer) star.getTag()) - (1f - snapped);
                return Math.max(stepSize, Math.min(numStars, value));
            }
        }
        return numStars;
    }
}
