/*
 * Returns the host activity's default view model creation extras, because extrasProducer is fixed
 * at null; requireActivity throws if the fragment is not attached.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val fragment: AccountFragment
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
