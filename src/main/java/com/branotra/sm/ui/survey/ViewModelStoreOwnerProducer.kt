/*
 * Exposes the survey fragment, through FragmentSelfProducer, as the view-model store owner.
 */
package com.branotra.sm.ui.survey

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentSelfProducer,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
