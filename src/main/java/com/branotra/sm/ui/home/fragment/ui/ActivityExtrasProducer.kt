/*
 * Supplies creation extras for a shared ViewModel: a given producer always wins, and the host
 * activity's default extras are used only when none is given.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Wrapper to provide Activity-scoped ViewModel extras for shared ViewModels

internal class ActivityExtrasProducer(
    private val fragment: Fragment,
    private val extrasProducer: (() -> CreationExtras)? = null,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
