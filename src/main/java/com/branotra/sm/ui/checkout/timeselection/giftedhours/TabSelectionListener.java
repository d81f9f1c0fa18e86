/*
 * Switches the coupon detail bottom sheet between its coupons section and its details section as
 * tabs are selected. Only selection matters, because reselecting or unselecting a tab changes
 * nothing.
 */
package com.branotra.sm.ui.checkout.timeselection.giftedhours;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import app.binding2.GiftedHoursCouponDetailBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Its binding is fetched again on every selection, so the binding must be available whenever a
     * tab is selected.
     */
    public final GiftedHoursCouponDetailBottomSheet bottomSheet;

    public TabSelectionListener(GiftedHoursCouponDetailBottomSheet giftedHoursCouponDetailBottomSheet) {
        this.bottomSheet = giftedHoursCouponDetailBottomSheet;
    }

    /**
     * Empty, so tapping the tab that is already selected does not apply visibility again.
     */
    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab gives a null position, which goes into the outer branch and returns without
        // any change.
        Integer valueOf = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        GiftedHoursCouponDetailBottomSheet giftedHoursCouponDetailBottomSheet = this.bottomSheet;
        // Position 1 shows details and hides coupons, and position 0 does the reverse. The values
        if (valueOf == null || valueOf.intValue() != 0) {
            // Positions 2 and above also return without touching either section.
            if (valueOf != null && valueOf.intValue() == 1) {
                ((ConstraintLayout) ((GiftedHoursCouponDetailBinding) giftedHoursCouponDetailBottomSheet.getBinding()).couponsSection.view).setVisibility(View.GONE);
                ((ScrollView) ((GiftedHoursCouponDetailBinding) giftedHoursCouponDetailBottomSheet.getBinding()).detailsSection.view).setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ((ConstraintLayout) ((GiftedHoursCouponDetailBinding) giftedHoursCouponDetailBottomSheet.getBinding()).couponsSection.view).setVisibility(View.VISIBLE);
        ((ScrollView) ((GiftedHoursCouponDetailBinding) giftedHoursCouponDetailBottomSheet.getBinding()).detailsSection.view).setVisibility(View.GONE);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
