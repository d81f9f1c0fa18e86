/*
 * Opens the coupon detail bottom sheet for a coupon. It packs the coupon and a fixed set of
 * boolean origin flags into the sheet's arguments before showing it.
 */
package com.branotra.sm.ui.campaigns.coupon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CouponDetailLauncher {
    // Bit 8 of flags clears the pickup-store inbox flag, bit 16 the pickup-store map flag.
    public static void showDetailSheet(Fragment fragment, CouponViewModel.CouponEntity coupon, int flags) {
        // A clear bit gives true: flags 8 yields inbox false and map true, flags 0 yields both
        // true, and flags 24 yields both false.
        boolean fromPickupStoreInbox = (flags & 8) == 0;
        boolean fromPickupStoreMap = (flags & 16) == 0;
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_coupon", coupon);
        bundle.putBoolean("arg_is_new", false);
        bundle.putBoolean("ARG_FROM_SERVICE_SELECTION_FRAGMENT", false);
        bundle.putBoolean("ARG_FROM_PICKUP_STORE_INBOX_FRAGMENT", fromPickupStoreInbox);
        bundle.putBoolean("ARG_FROM_PICKUP_STORE_MAP_FRAGMENT", fromPickupStoreMap);
        CouponDetailBottomSheetFragment couponDetailBottomSheetFragment = new CouponDetailBottomSheetFragment();
        couponDetailBottomSheetFragment.setArguments(bundle);
        // Shown through the calling fragment's parent fragment manager under a fixed tag.
        couponDetailBottomSheetFragment.show(fragment.getParentFragmentManager(), "TAG_COUPON_BOTTOM_SHEET");
    }
}
