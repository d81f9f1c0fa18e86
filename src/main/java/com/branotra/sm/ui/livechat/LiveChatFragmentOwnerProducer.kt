/*
 * Supplies the given LiveChatFragment itself whenever a Fragment is asked for.
 */
package com.branotra.sm.ui.livechat

import androidx.fragment.app.Fragment

internal class LiveChatFragment_ownerProducer(private val instance: LiveChatFragment) : () -> Fragment {
  override fun invoke(): Fragment = instance
}
