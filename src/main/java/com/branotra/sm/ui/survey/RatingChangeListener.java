/*
 * Copies user-made rating bar changes into the survey view model's selectedRating, truncating the
 * float (4.5 becomes 4); changes set from code, where fromUser is false, are ignored.
 */
package com.branotra.sm.ui.survey;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final SurveyBottomSheetDialogFragment fragment;

    public RatingChangeListener(SurveyBottomSheetDialogFragment surveyBottomSheetDialogFragment) {
        this.fragment = surveyBottomSheetDialogFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            ((SurveyViewModel) this.fragment.viewModelDelegate.getValue()).selectedRating.setValue((int) rating);
        }
    }
}
