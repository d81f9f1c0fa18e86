/*
 * Waits 500 ms, then posts to the rating row so the message dialog is shown on the UI thread.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import kotlinx.coroutines.delay

@Suppress("MagicNumber")
internal suspend fun postDelayedMessage(fragment: OrderDetailFragment, message: String) {
    delay(500)
    fragment.binding.ratingRow.post {
        com.branotra.sm.util.DialogUtils.showMessageDialog(fragment.requireContext(), message)
    }
}
