/*
 * Returns the host activity's view-model store, so view models kept there are scoped to the
 * activity.
 */
package com.branotra.sm.ui.survey

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: SurveyFragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
