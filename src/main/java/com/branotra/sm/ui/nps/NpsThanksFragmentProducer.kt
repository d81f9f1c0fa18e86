/*
 * Returns the same thanks fragment on every call, for APIs that take a fragment-producing lambda.
 */
package com.branotra.sm.ui.nps

import androidx.fragment.app.Fragment

internal class NpsThanksFragmentProducer(
    private val fragment: NpsSurveyThanksBottomSheetDialogFragment
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
