/*
 * Supplies the ViewModelStore of the lazy owner, resolving that owner if no earlier call has.
 */
package com.branotra.sm.ui.account.student.campaign.reward

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TbgViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
