/*
 * Creates a new SeenStateStorage from the stored context each time it is invoked; nothing is
 * cached.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import com.fentavio.peltedor.data.managers.storage.SeenStateStorage

internal class DataStorageFactory(
    private val context: Context
) : () -> SeenStateStorage {
    override fun invoke(): SeenStateStorage {
        return SeenStateStorage(context)
    }
}
