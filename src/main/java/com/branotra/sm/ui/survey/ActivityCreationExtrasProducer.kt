/*
 * Supplies view-model creation extras taken from the activity that hosts the survey fragment.
 */
package com.branotra.sm.ui.survey

import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val fragment: SurveyFragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Throws when the fragment is not attached, because requireActivity is used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
