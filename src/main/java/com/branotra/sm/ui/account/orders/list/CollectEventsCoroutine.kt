/*
 * Starts bus collection in the owner's lifecycleScope, so it is cancelled when that lifecycle is
 * destroyed.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

internal fun CollectEventsCoroutine(owner: LifecycleOwner, fragment: OrderListFragment) {
    owner.lifecycleScope.launch { BusCollectCoroutine(fragment) }
}
