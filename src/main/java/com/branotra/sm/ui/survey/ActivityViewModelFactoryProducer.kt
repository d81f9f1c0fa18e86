/*
 * Returns the host activity's default view-model factory, so activity-scoped view models are built
 * by the activity.
 */
package com.branotra.sm.ui.survey

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: SurveyFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
