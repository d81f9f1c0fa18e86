/*
 * Tracks the app bar's collapse offset for one of two fragments, picked by kind. Kind 0 shows the
 * student verification campaign header only while the bar is less than half collapsed and the view
 * model reports busy. Any other kind tells the food cart fragment whether the bar is fully
 * expanded. The kind given to the constructor decides which cast is made, so it must match the
 * fragment passed in.
 */
package com.branotra.sm.ui.account.student.verification;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.food.cart.FoodCartFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final BaseBindingFragment fragment;

    public AppBarOffsetListener(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2;
        int i3 = this.kind;
        BaseBindingFragment baseBindingFragment = this.fragment;
        boolean z = false;
        switch (i3) {
            case 0:
                StudentVerificationStateFragment studentVerificationStateFragment = (StudentVerificationStateFragment) baseBindingFragment;
                // Fraction of the app bar that is scrolled away
                float abs = (float) Math.abs(i) / appBarLayout.getTotalScrollRange();
                View cardView = studentVerificationStateFragment.getBinding().getRoot().findViewById(com.branotra.sm.R.id.campaignHeader);
                // Example: a total scroll range of 200 with offset -60 gives 0.3, so the header
                // shows while busy; offset -120 gives 0.6 and hides it. A zero scroll range makes
                // 0/0, which is NaN and fails the comparison, so the header is hidden.
                if (abs < 0.5f && studentVerificationStateFragment.getViewModel().isBusy()) {
                    z = true;
                }
                if (z) {
                    i2 = View.VISIBLE;
                } else {
                    i2 = View.GONE;
                }
                // The header is looked up by id on every offset change and may be absent from the
                // layout, in which case nothing happens.
                if (cardView != null) {
                    cardView.setVisibility(i2);
                }
                return;
            default:
                FoodCartFragment foodCartFragment = (FoodCartFragment) baseBindingFragment;
                // An offset of zero means the app bar is fully expanded; any scroll away from it
                // reports false.
                if (i == 0) {
                    z = true;
                }
                foodCartFragment.setFirstLoad(z);
                return;
        }
    }
}
