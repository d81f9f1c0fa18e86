/*
 * Reads product information from the data manager on the calling thread, then posts it to the main
 * thread for the view's product listener.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.os.Handler
import android.os.Looper

internal class ProductHydrationAction(
    private val view: STRVerticalFeedView,
) : () -> Unit {
    override fun invoke() {
        val info = view.reelsDataManager.productInformation()
        Handler(Looper.getMainLooper()).post {
            view.peltedorVerticalFeedProductListener?.verticalFeedHydration(
                view,
                info
            )
        }
    }
}
