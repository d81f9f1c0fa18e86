/*
 * Posts each load error to the main thread, then passes it to the view's feed listener if one is
 * set.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.os.Handler
import android.os.Looper

internal class LoadFailedHandler(
    private val view: STRVerticalFeedView
) : (String) -> Unit {
    override fun invoke(error: String) {
        Handler(Looper.getMainLooper()).post {
            view.peltedorVerticalFeedListener?.verticalFeedLoadFailed(view, error)
        }
    }
}
