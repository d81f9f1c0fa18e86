/*
 * Turns the fragment provider's result into a ViewModelStoreOwner by cast, which throws
 * ClassCastException for any other type.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import androidx.lifecycle.ViewModelStoreOwner

class TbgViewModelOwnerProvider(
    fragmentProvider: TbgFragmentProvider,
) : Function0<ViewModelStoreOwner> {
    private val ownerProducer: () -> Any? = fragmentProvider

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
