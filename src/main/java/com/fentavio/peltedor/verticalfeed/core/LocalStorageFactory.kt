/*
 * Creates a new LoadCompletedEventCache from the stored context on each call, so each caller gets
 * its own instance.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import com.fentavio.peltedor.data.managers.storage.LoadCompletedEventCache

internal class LocalStorageFactory(
    private val context: Context
) : () -> LoadCompletedEventCache {
    override fun invoke(): LoadCompletedEventCache {
        return LoadCompletedEventCache(context)
    }
}
