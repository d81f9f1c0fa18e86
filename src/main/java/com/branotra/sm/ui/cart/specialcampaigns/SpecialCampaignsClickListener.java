/*
 * Click handler for the special campaigns screen. Both ids call navigateBack, so any view it is
 * attached to returns to the previous screen in the same way.
 */
package com.branotra.sm.ui.cart.specialcampaigns;

import android.view.View;

public final class SpecialCampaignsClickListener implements View.OnClickListener {
    public final int _id;
    public final SpecialCampaignsDialogFragment f;

    public SpecialCampaignsClickListener(SpecialCampaignsDialogFragment f, int _id) {
        this._id = _id;
        this.f = f;
    }

    @Override
    public final void onClick(View it) {
        switch (_id) {
            case 0:
                this.f.navigateBack();
                break;
            default:
                this.f.navigateBack();
                break;
        }
    }
}
