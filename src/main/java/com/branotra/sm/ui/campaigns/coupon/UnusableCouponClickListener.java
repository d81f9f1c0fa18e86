/*
 * Click handler for the unusable-coupon sheet. Its stored action code decides whether a click also
 * opens notification settings after dismissing the sheet.
 */
package com.branotra.sm.ui.campaigns.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.account.settings.permissions.NotificationSettingsFragment;

public final class UnusableCouponClickListener implements View.OnClickListener {
    public final int action;
    public final UnusableCouponBottomSheetFragment fragment;

    public UnusableCouponClickListener(UnusableCouponBottomSheetFragment unusableCouponBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = unusableCouponBottomSheetFragment;
    }

    // Action 0 opens the notification settings; any other action only dismisses the sheet.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UnusableCouponBottomSheetFragment unusableCouponBottomSheetFragment = this.fragment;
                // The sheet is dismissed first; the settings screen is then pushed through the
                // fragment's back-stack manager.
                unusableCouponBottomSheetFragment.dismiss();
                // The new settings fragment gets an empty argument bundle.
                Bundle bundle = new Bundle();
                Fragment notificationSettingsFragment = new NotificationSettingsFragment();
                notificationSettingsFragment.setArguments(bundle);
                unusableCouponBottomSheetFragment.getFragmentBackStackManager().push(notificationSettingsFragment, true);
                return;
            default:
                // Every nonzero action code lands here.
                this.fragment.dismiss();
                return;
        }
    }
}
