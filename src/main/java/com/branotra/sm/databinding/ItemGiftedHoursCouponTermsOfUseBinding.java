/*
 * View binding with one required text view: bind looks it up under the given root and throws a
 * NullPointerException naming its id when the view is absent.
 */
package com.branotra.sm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.google.android.material.textview.MaterialTextView;

/** Binding of item_gifted_hours_coupon_terms_of_use: the terms-of-use text of a gifted-hours coupon. */
public final class ItemGiftedHoursCouponTermsOfUseBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialTextView textViewGiftedHoursCouponDetailTermsOfUse;

    private ItemGiftedHoursCouponTermsOfUseBinding(@NonNull View rootView,
            @NonNull MaterialTextView textViewGiftedHoursCouponDetailTermsOfUse) {
        this.rootView = rootView;
        this.textViewGiftedHoursCouponDetailTermsOfUse = textViewGiftedHoursCouponDetailTermsOfUse;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a single lookup the id never changes, so a failure always names the terms-of-use view.
     */
    @NonNull
    public static ItemGiftedHoursCouponTermsOfUseBinding bind(@NonNull View rootView) {
        int id = R.id.textViewGiftedHoursCouponDetailTermsOfUse;
        MaterialTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
        if (termsOfUse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is stored as passed. No cast is made, so the root may be any View.
        return new ItemGiftedHoursCouponTermsOfUseBinding(rootView, termsOfUse);
    }
}
