/*
 * Binds the gifted-hours coupon detail sheet's layout to typed fields. bind looks up four required
 * children of a given root by id. It hands the two included layouts to their own binding classes
 * and builds the binding only when all four lookups succeed. Callers then reach the include
 * contents through those nested bindings.
 */
package com.branotra.sm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of bottom_sheet_gifted_hours_coupon_detail: the two tabs, the terms-of-use and
 * discount-detail includes they switch between, and the okay button.
 */
public final class BottomSheetGiftedHoursCouponDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TabLayout tabLayoutGiftedHoursCouponDetail;
    @NonNull
    public final ItemGiftedHoursCouponTermsOfUseBinding layoutGiftedHoursCouponTermsOfUse;
    @NonNull
    public final ItemGiftedHoursCouponDiscountDetailBinding layoutGiftedHoursCouponDiscountDetail;
    @NonNull
    public final MaterialButton buttonGiftedHoursCouponDetailOkay;

    /**
     * The constructor is private, so within this class instances come only from bind.
     */
    private BottomSheetGiftedHoursCouponDetailBinding(@NonNull View rootView,
            @NonNull TabLayout tabLayoutGiftedHoursCouponDetail,
            @NonNull ItemGiftedHoursCouponTermsOfUseBinding layoutGiftedHoursCouponTermsOfUse,
            @NonNull ItemGiftedHoursCouponDiscountDetailBinding layoutGiftedHoursCouponDiscountDetail,
            @NonNull MaterialButton buttonGiftedHoursCouponDetailOkay) {
        this.rootView = rootView;
        this.tabLayoutGiftedHoursCouponDetail = tabLayoutGiftedHoursCouponDetail;
        this.layoutGiftedHoursCouponTermsOfUse = layoutGiftedHoursCouponTermsOfUse;
        this.layoutGiftedHoursCouponDiscountDetail = layoutGiftedHoursCouponDiscountDetail;
        this.buttonGiftedHoursCouponDetailOkay = buttonGiftedHoursCouponDetailOkay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetGiftedHoursCouponDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup fails, id still holds the failing
        // view's id for the error message.
        int id = R.id.tabLayoutGiftedHoursCouponDetail;
        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs != null) {
            id = R.id.layoutGiftedHoursCouponTermsOfUse;
            // The include's root is found as a plain View. Its own binding class then binds its
            // children in the return statement below.
            View termsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUse != null) {
                id = R.id.layoutGiftedHoursCouponDiscountDetail;
                View discountDetail = ViewBindings.findChildViewById(rootView, id);
                if (discountDetail != null) {
                    id = R.id.buttonGiftedHoursCouponDetailOkay;
                    MaterialButton okay = ViewBindings.findChildViewById(rootView, id);
                    if (okay != null) {
                        // The nested bind calls run only after all four lookups succeed. They can
                        // still throw if an include lacks one of its own required children.
                        return new BottomSheetGiftedHoursCouponDetailBinding(rootView, tabs,
                                ItemGiftedHoursCouponTermsOfUseBinding.bind(termsOfUse),
                                ItemGiftedHoursCouponDiscountDetailBinding.bind(discountDetail), okay);
                    }
                }
            }
        }
        // This is reached as soon as any lookup returns null. getResourceName turns the id into
        // package:type/name form, which names the missing view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
