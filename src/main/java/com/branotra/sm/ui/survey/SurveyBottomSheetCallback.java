/*
 * Handles two bottom-sheet events chosen by callbackId. Id 0 takes a Unit, shows
 * OrderRatedBottomSheetFragment when the survey was submitted, then dismisses; any other id takes
 * an Integer and sets it on the rating bar.
 */
package com.branotra.sm.ui.survey;

import com.branotra.sm.ui.orderrated.OrderRatedBottomSheetFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SurveyBottomSheetCallback implements Function1 {

	public final int callbackId;
	public final SurveyBottomSheetDialogFragment fragment;

	public SurveyBottomSheetCallback(final SurveyBottomSheetDialogFragment fragment, final int callbackId)  {
		this.callbackId = callbackId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object p0)  {
		if (callbackId == 0) {
			final Unit unit = (Unit)p0;
			final SurveyBottomSheetDialogFragment fragment = this.fragment;
			if (fragment.isSubmitted()) {
				final OrderRatedBottomSheetFragment instance = new OrderRatedBottomSheetFragment();
				// The target link lets the new sheet refer back to this fragment.
				instance.setTargetFragment(fragment, 0);
				instance.show(fragment.getParentFragmentManager(), "OrderRatedBottomSheetFragment");
			}
			// Runs whether or not the survey was submitted, so the sheet always closes.
			fragment.dismissAllowingStateLoss();
		} else {
			final Integer n = (Integer)p0;
			this.fragment.getBinding().ratingBar.setRating(n.intValue());
		}
		return Unit.INSTANCE;
	}
}
