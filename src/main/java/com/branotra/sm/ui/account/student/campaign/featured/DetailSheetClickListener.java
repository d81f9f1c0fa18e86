/*
 * Maps a click to one sheet action, chosen by a mode fixed at construction, so one listener class
 * serves views that need different actions.
 */
package com.branotra.sm.ui.account.student.campaign.featured;

import android.view.View;

/**
 * Click listener for {@link StudentCampaignFeaturedDetailBottomSheet}: mode 0 dismisses the sheet,
 * any other mode opens the registration pager.
 */
public final class DetailSheetClickListener implements View.OnClickListener {
    public final StudentCampaignFeaturedDetailBottomSheet sheet;
    public final int mode;

    public DetailSheetClickListener(StudentCampaignFeaturedDetailBottomSheet sheet, int mode) {
        this.sheet = sheet;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Allowing state loss lets the sheet close even after the host has saved its
                // state, where a plain dismiss would throw.
                sheet.dismissAllowingStateLoss();
                break;
            case 1:
                sheet.openRegistrationPager();
                break;
            default:
                sheet.openRegistrationPager();
                break;
        }
    }
}
