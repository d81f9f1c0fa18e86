/*
 * Reacts to survey screen events selected by callbackId. Id 0 takes a SurveyResponse and fills the
 * question text and the description hint. Id 1 takes a Unit, shows the top action area and turns
 * the button into a go-home action. Any other id takes a Float rating, clears the error state and
 * stores it in the view model.
 */
package com.branotra.sm.ui.survey;

import android.view.View;

import eg.SurveyFragmentBinding;
import com.google.android.material.button.MaterialButton;
import com.branotra.sm.data.model.response.SurveyResponse;
import app.resources.StringResources;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SurveyFragmentCallback implements Function1 {

	public final int callbackId;
	public final SurveyFragment fragment;

	public SurveyFragmentCallback(final SurveyFragment fragment, final int callbackId)  {
		this.callbackId = callbackId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object p0)  {
		switch (callbackId) {
			case 0:
				final SurveyResponse surveyResponse = (SurveyResponse)p0;
				final SurveyFragmentBinding surveyFragmentBinding = (SurveyFragmentBinding)this.fragment.getBinding();
				surveyFragmentBinding.tvQuestion.setText(surveyResponse.getQuestion());
				surveyFragmentBinding.etDescription.setHint(surveyResponse.getDescription());
				break;
			case 1:
				final Unit unit = (Unit)p0;
				final SurveyFragment fragment = this.fragment;
				final SurveyFragmentBinding surveyFragmentBinding2 = (SurveyFragmentBinding)fragment.getBinding();
				surveyFragmentBinding2.clActionsTop.setVisibility(View.VISIBLE);
				final MaterialButton actionButton = surveyFragmentBinding2.btnAction;
				actionButton.setText(StringResources.go_home);
				// Id 1 selects the click listener's go-home behaviour.
				actionButton.setOnClickListener(new SurveyClickListener(fragment, 1));
				break;
			default:
				// Unboxes the rating; the int cast below truncates, so 3.9 is stored as 3.
				final float floatValue = (Float)p0;
				final SurveyFragment fragment2 = this.fragment;
				// Clearing the error first hides any earlier error once the user picks a rating.
				fragment2.setErrorState(false);
				((SurveyViewModel)fragment2.viewModelDelegate.getValue()).selectedRating.setValue((int)floatValue);
				break;
		}
		return Unit.INSTANCE;
	}
}
