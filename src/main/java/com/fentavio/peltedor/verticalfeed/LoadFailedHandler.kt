/*
 * Reports a load failure message to the view's vertical feed listener on the main thread, whatever
 * thread invoke is called from.
 */
package com.fentavio.peltedor.verticalfeed

import android.os.Handler
import android.os.Looper

internal class LoadFailedHandler(
    private val view: PeltedorVerticalFeedPresenterView
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        sendError(errorMessage)
    }

    private fun sendError(message: String) {
        // The listener is read when the posted task runs, so a listener cleared before then
        // receives nothing.
        Handler(Looper.getMainLooper()).post {
            notifyError(view, message)
        }
    }

    private companion object {
        fun notifyError(view: PeltedorVerticalFeedPresenterView, message: String) {
            view.peltedorVerticalFeedListener?.verticalFeedLoadFailed(view, message)
        }
    }
}
