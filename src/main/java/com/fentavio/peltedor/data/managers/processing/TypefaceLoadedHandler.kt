/*
 * When a Typeface arrives, launches a coroutine in the manager's scope. The coroutine sets items
 * from cachedResponse, passing onLoaded through instead of calling it here.
 */
package com.fentavio.peltedor.data.managers.processing

import android.graphics.Typeface
import kotlinx.coroutines.launch

internal class TypefaceLoadedHandler(
    private val manager: ReelsDataManager,
    private val onLoaded: () -> Unit
): (Typeface) -> Unit {
    override fun invoke(typeface: Typeface) {
        manager.coroutineScope().launch {
            manager.setItemsAsync(manager.cachedResponse, typeface, onLoaded)
        }
    }
}
