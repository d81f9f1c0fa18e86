/*
 * Creates a ReelsDataManager from the view's current init and tracker. It then wires the manager's
 * list update, feed update and failure callbacks to handlers that send results back into the view.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import com.fentavio.peltedor.data.managers.processing.ReelsDataManager

internal class ProcessingManagerFactory(
    private val context: Context,
    private val view: STRVerticalFeedView,
) : () -> ReelsDataManager {
    override fun invoke(): ReelsDataManager {
        return ReelsDataManager(
            context,
            view.peltedorVerticalFeedInit,
            view.reelsTracker,
        ).also {
            it.onListUpdate = UpdateDataHandler(view)
            it.onFeedUpdate = LoadDataHandler(view)
            it.onLoadFailed = LoadFailedHandler(view)
        }
    }
}
