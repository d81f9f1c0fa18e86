/*
 * Bottom-sheet callback for the expired-campaign fragment that sends the fragment back once the
 * sheet reaches the hidden state and ignores every other state change.
 */
package app.ui.campaigns2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.branotra.sm.ui.campaigns.exipredcampaign.ExpiredCampaignFragment;

public final class ExpiredCampaignSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ExpiredCampaignFragment fragment;

    public ExpiredCampaignSheetCallback(ExpiredCampaignFragment expiredCampaignFragment) {
        super();
        this.fragment = expiredCampaignFragment;
    }

    /**
     * Slide progress needs no handling, so this override does nothing.
     */
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float slideOffset) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int newState) {
        // 5 is the hidden state.
        if (newState == 5) {
            this.fragment.navigateBack();
        }
    }
}
