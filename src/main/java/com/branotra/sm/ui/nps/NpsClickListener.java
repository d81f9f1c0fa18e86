/*
 * Click handler that closes the NPS bottom sheet, with its int type deciding whether the survey is
 * marked completed first.
 */
package com.branotra.sm.ui.nps;

import android.view.View;

public final class NpsClickListener implements View.OnClickListener {
    public final int type;
    public final NpsBottomSheetDialogFragment fragment;

    public NpsClickListener(NpsBottomSheetDialogFragment npsBottomSheetDialogFragment, int i) {
        this.type = i;
        this.fragment = npsBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 only dismisses; any other value sets surveyCompleted to true before dismiss() is
        // called, so the flag is already set when dismissal begins.
        switch (this.type) {
            case 0:
                NpsBottomSheetDialogFragment fragmentToClose = this.fragment;
                fragmentToClose.dismiss();
                return;
            default:
                NpsBottomSheetDialogFragment fragmentToFinish = this.fragment;
                fragmentToFinish.surveyCompleted = true;
                fragmentToFinish.dismiss();
                return;
        }
    }
}
