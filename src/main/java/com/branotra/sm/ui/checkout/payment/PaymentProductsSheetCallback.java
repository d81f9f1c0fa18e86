/*
 * Adjusts the bottom padding of the products sheet's content as the bottom sheet changes state.
 * The padding is added only when the sheet is fully expanded and at least as tall as the display,
 * and it is reset to zero in every other case.
 */
package com.branotra.sm.ui.checkout.payment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.resources.DimensionResources;

public final class PaymentProductsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final CheckoutPaymentProductsFragment paymentProductsFragment;

    public PaymentProductsSheetCallback(CheckoutPaymentProductsFragment paymentProductsFragment) {
        this.paymentProductsFragment = paymentProductsFragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        View llBottomSheetContent = paymentProductsFragment.getBinding().rootView;
        // heightPixels is the display height, used as the threshold the sheet's own height must
        // reach.
        int screenSize = paymentProductsFragment.getResources().getDisplayMetrics().heightPixels;
        int sheetSize = bottomSheet.getHeight();

        // For example, on a 2000 px tall display an expanded 2000 px sheet gets the dp_75 padding,
        // while an 1800 px sheet or a collapsed one gets 0.
        if (newState == BottomSheetBehavior.STATE_EXPANDED && sheetSize >= screenSize) {
            // Only the bottom edge changes, and the left, top and right padding are kept.
            llBottomSheetContent.setPadding(
                    llBottomSheetContent.getPaddingLeft(),
                    llBottomSheetContent.getPaddingTop(),
                    llBottomSheetContent.getPaddingRight(),
                    paymentProductsFragment.getResources().getDimensionPixelSize(DimensionResources.dp_75));
        } else {
            llBottomSheetContent.setPadding(
                    llBottomSheetContent.getPaddingLeft(),
                    llBottomSheetContent.getPaddingTop(),
                    llBottomSheetContent.getPaddingRight(),
                    0);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Nothing to do while the sheet slides
    }
}
