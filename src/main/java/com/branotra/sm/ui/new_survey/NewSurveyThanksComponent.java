/*
 * Hilt_NewSurveyThanksBottomSheetDialogFragment.inject casts its component to this empty
 * interface.
 */
package com.branotra.sm.ui.new_survey;

public interface NewSurveyThanksComponent {
}
