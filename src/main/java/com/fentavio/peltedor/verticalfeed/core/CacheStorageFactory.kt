/*
 * Creates a fresh OnScreenEventCache from the stored context on every call; no instance is kept or
 * reused.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import com.fentavio.peltedor.data.managers.storage.OnScreenEventCache

internal class CacheStorageFactory(
    private val context: Context
) : () -> OnScreenEventCache {
    override fun invoke(): OnScreenEventCache {
        return OnScreenEventCache(context)
    }
}
