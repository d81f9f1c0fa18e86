/*
 * Returns the fragment it was built with, as the owner source for StoreOwnerProducer.
 */
package com.branotra.sm.ui.new_survey

class FragmentOwnerLambda(private val fragment: NewSurveyBottomSheetDialogFragment) : Function0<NewSurveyBottomSheetDialogFragment> {
    override fun invoke(): NewSurveyBottomSheetDialogFragment {
        return fragment
    }
}
