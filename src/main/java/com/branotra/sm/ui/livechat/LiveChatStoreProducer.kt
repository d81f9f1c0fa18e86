/*
 * Returns the view model store of the lazily resolved owner, and resolves that owner on the first
 * call.
 */
package com.branotra.sm.ui.livechat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LiveChatFragment_storeProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
