/*
 * Supplies the host activity's default view model creation extras unless the optional producer
 * returns some; requireActivity throws when the fragment has no activity.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
