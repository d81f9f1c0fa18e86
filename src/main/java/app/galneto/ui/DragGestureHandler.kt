/*
 * Sums the vertical drag distance into a shared float state while a drag is in progress. When the
 * drag ends, it calls the handler and then resets the sum to zero.
 */
package app.galneto.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class DragGestureHandler(
    private val dragHandler: () -> Unit,
    private val totalDragOffset: MutableFloatState
) : PointerInputEventHandler {
    /**
     * The handler runs before the reset, so it can still read the accumulated offset.
     */
    override suspend fun PointerInputScope.invoke() = detectDragGestures(
        onDragEnd = {
            dragHandler()
            totalDragOffset.floatValue = 0f
        },
        onDrag = { _, dragAmount -> totalDragOffset.floatValue += dragAmount.y }
    )
}
