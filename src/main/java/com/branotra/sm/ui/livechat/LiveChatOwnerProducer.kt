/*
 * Casts the fragment from ownerProducer to ViewModelStoreOwner; any object that is not an owner
 * throws ClassCastException.
 */
package com.branotra.sm.ui.livechat

import androidx.lifecycle.ViewModelStoreOwner

internal class LiveChatFragment_ownerProducer1(
  private val ownerProducer: LiveChatFragment_ownerProducer
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
