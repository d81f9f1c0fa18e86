/*
 * Forwards show and hide loading-dialog requests to RequestResponseHandler on the main thread,
 * fetching the handler once on first use.
 */
package com.branotra.sm.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoadingProxy {

    /**
     * Main.immediate runs the block in place when already on the main thread rather than posting
     * it.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)

    private val requestResponseHandler: RequestResponseHandler by lazy {
        RequestResponseHandler.get()
    }

    fun hideLoadingDialog() {
        mainScope.launch {
            requestResponseHandler.hideLoadingDialog()
        }
    }

    fun showLoadingDialog() {
        mainScope.launch {
            requestResponseHandler.showLoadingDialog()
        }
    }
}
