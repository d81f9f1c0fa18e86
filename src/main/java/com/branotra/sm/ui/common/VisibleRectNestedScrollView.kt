package com.branotra.sm.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class VisibleRectNestedScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : NestedScrollView(context, attributeSet) {

    var globalRect = Rect()
    val allRects = hashMapOf<String, Rect>()
    /**
     * Reused across calls and returned directly. Entries for ids no longer present in allRects are
     * dropped on each call.
     */
    private val visibleRects = hashMapOf<String, Rect>()

    // Keeps the rects that lie inside the global rect or cover it completely
    fun filterVisibleRects(): HashMap<String, Rect> {
        visibleRects.keys.retainAll(allRects.keys)
        allRects.forEach { (itemId, itemRect) ->
            if (itemRect.bottom <= globalRect.bottom && itemRect.top >= globalRect.top) {
                visibleRects[itemId] = itemRect
            } else if (itemRect.bottom >= globalRect.bottom && itemRect.top <= globalRect.top) {
                visibleRects[itemId] = itemRect
            } else {
                // Only top and bottom are compared. Rects that partly overlap vertically are
                // dropped here, as are those wholly outside.
                visibleRects.remove(itemId)
            }
        }
        return visibleRects
    }

}
