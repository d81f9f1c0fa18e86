/*
 * A producer that returns the survey fragment it was built with.
 */
package com.branotra.sm.ui.survey

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(private val fragment: SurveyFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
