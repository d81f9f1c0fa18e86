/*
 * Reacts to the collapsing app bar's vertical offset on the restaurant detail screen in one of two
 * ways, chosen by the constructor's mode. Mode 0 acts only at the two ends of the scroll range:
 * fully expanded hides the collapsed header, while fully collapsed shows it, and the fragment's
 * isFirstLoad flag records which end was reached last. Any other mode works on the floating
 * header. It shrinks the header to zero height while the bar sits short of full collapse. It
 * fades, scales and slides the header in when the bar is fully collapsed and the search text is
 * empty. The fragment's viewAnimator holds the running animation so each new one cancels the
 * previous one.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.google.android.material.appbar.AppBarLayout;

import databinding.FragmentRestaurantDetailBinding;
import listeners.BadgeUpdateListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final RestaurantDetailFragment fragment;

    public final int mode;

    public AppBarOffsetListener(RestaurantDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (mode) {
            case 0: {
                // AppBarLayout reports offsets from 0 (fully expanded) down to minus the total
                // scroll range (fully collapsed), so 0 marks the expanded end.
                if (verticalOffset == 0) {
                    fragment.isFirstLoad = true;
                    ((FragmentRestaurantDetailBinding) fragment.getBinding()).collapsedHeader.setVisibility(View.GONE);
                    View dividerBottom = ((FragmentRestaurantDetailBinding) fragment.getBinding()).dividerBottom;
                    CharSequence text = ((FragmentRestaurantDetailBinding) fragment.getBinding()).searchView.getBinding().searchEditText.getText();
                    // The bottom divider shows only while the search field holds text; a null or
                    // empty text hides it. Focus then leaves the field.
                    dividerBottom.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
                    ((FragmentRestaurantDetailBinding) fragment.getBinding()).searchView.getBinding().searchEditText.clearFocus();
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    ((FragmentRestaurantDetailBinding) fragment.getBinding()).collapsedHeader.setVisibility(View.VISIBLE);
                    // Reached only at full collapse, for example offset -300 with a scroll range
                    // of 300; offsets between the ends change nothing in this mode.
                    fragment.isFirstLoad = false;
                }


            }
            break;
            default: {
                // isAppBarExpanded is set before the animation starts, so later offsets short of
                // the scroll range skip this branch. They skip it until the collapse branch clears
                // the flag, which happens only when the search text is empty and isLoaded is
                // false.
                if (Math.abs(verticalOffset) >= 0 && Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() && !fragment.isAppBarExpanded) {
                    fragment.isAppBarExpanded = true;
                    if (((FragmentRestaurantDetailBinding) fragment.getBinding()).floatingHeader.getVisibility() == View.VISIBLE) {
                        int startHeight = ((FragmentRestaurantDetailBinding) fragment.getBinding()).floatingHeader.getHeight();
                        int endHeight = 0;

                        // Cancelling first keeps the shrink and a still-running show animation
                        // from driving the same header at once.
                        if (fragment.viewAnimator != null) {
                            fragment.viewAnimator.cancel();
                        }

                        // Animates from the header's current height to 0; for example 120 px falls
                        // to 0 over 300 ms. Each frame's int value goes to BadgeUpdateListener
                        // with mode 6.
                        ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
                        heightAnimator.setDuration(300);

                        heightAnimator.addUpdateListener(new BadgeUpdateListener(fragment, 6));

                        heightAnimator.setInterpolator(new AccelerateInterpolator());

                        heightAnimator.addListener(new VisibilityAnimatorListener(fragment, 0));

                        heightAnimator.start();

                        // Stored so the next transition in either direction can cancel this one.
                        fragment.viewAnimator = heightAnimator;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() && ((FragmentRestaurantDetailBinding) fragment.getBinding()).floatingHeader.getVisibility() != View.VISIBLE) {
                    if (!fragment.isLoaded) {
                        CharSequence text = ((FragmentRestaurantDetailBinding) fragment.getBinding()).searchView.getBinding().searchEditText.getText();
                        // True when the search text is null or empty; the floating header comes
                        // back only when no query is typed.
                        boolean visible = text == null || text.length() == 0;
                        if (visible) {
                            fragment.isAppBarExpanded = false;

                            View view = ((FragmentRestaurantDetailBinding) fragment.getBinding()).floatingHeader;
                            // Start state before the animation: transparent, at 90% height and 40
                            // px above its place. It becomes VISIBLE only after these values are
                            // set, so it never appears at full size first.
                            view.setAlpha(0f);
                            view.setScaleY(0.9f);
                            view.setTranslationY(-40f);
                            view.setVisibility(View.VISIBLE);
                            view.invalidate();

                            if (fragment.viewAnimator != null) {
                                fragment.viewAnimator.cancel();
                            }

                            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(((FragmentRestaurantDetailBinding) fragment.getBinding()).floatingHeader, View.ALPHA, 1f);
                            ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(((FragmentRestaurantDetailBinding) fragment.getBinding()).floatingHeader, View.SCALE_Y, 1f);
                            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(((FragmentRestaurantDetailBinding) fragment.getBinding()).floatingHeader, View.TRANSLATION_Y, 0f);

                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(alphaAnimator, scaleAnimator, translationAnimator);
                            animatorSet.setDuration(300);
                            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                            animatorSet.start();

                            // Kept on the fragment so a later shrink can cancel this show
                            // animation midway.
                            fragment.viewAnimator = animatorSet;
                        }

                    }
                }
            }
        }
    }
}
