/*
 * Handles a failed cart update. The callback posts to the list view's message queue, and the
 * companion then resets the list to its default state, runs the caller's completion callback,
 * scrolls the sheet to the top and shows the result's message in the error view.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import android.view.View
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.storylypresenter.cart.list.CartListView
import kotlin.jvm.internal.Lambda

internal class CartErrorHandler2(
    private val view: CartListView,
    private val sheet: CartSheet,
    private val onComplete: () -> Any?
) : Lambda<Unit>(1), (STRCartEventResult) -> Unit {

    fun dispatchResult(result: STRCartEventResult) {
        view.post { showError(sheet, onComplete, result) }
    }

    override fun invoke(p1: STRCartEventResult) {
        dispatchResult(p1)
    }

    companion object {
        fun showError(
            sheet: CartSheet,
            onComplete: () -> Any?,
            result: STRCartEventResult
        ) = sheet.run {
            cartList.state = CartSheetState.Default
            onComplete()
            scrollView.fullScroll(View.FOCUS_UP)
            messageText.text = result.message
            // The error view is made visible through runOnSheet, and only if it is not already
            // visible.
            if (errorView.visibility != View.VISIBLE) runOnSheet { errorView.visibility = View.VISIBLE }
        }
    }
}
