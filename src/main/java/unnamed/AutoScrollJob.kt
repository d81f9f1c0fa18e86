/*
 * Steps a list forward every delayMillis until the scope is cancelled or the state is stopped,
 * skipping steps while a scroll is in progress.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.AutoScrollJob(state: AutoScrollState){
    if (!isActive) return
    if (state.stopped) return

    delay(state.delayMillis)
    while (true) {
        if (!state.listState.isScrollInProgress && !state.stopped) {
            val visibleRatio =
                1f - (state.listState.firstVisibleItemScrollOffset / state.scrollRange.toFloat())
            // If less than half the first item shows, it moves two ahead; offset 200 of range 300
            // gives ratio 0.33, so index + 2; past the end it wraps to 0.
            val nextPosition = (state.listState.firstVisibleItemIndex + 1 + if (visibleRatio < 0.5f) 1 else 0).let { next ->
                val maxIndex = state.listState.layoutInfo.totalItemsCount - 1
                if (next > maxIndex) 0 else next
            }
            // Runs in state.scope so the animation doesn't hold up the loop; the position is
            // reported after it ends.
            state.scope.launch {
                state.listState.animateScrollToItem(
                    nextPosition,
                    state.scrollOffset
                )
                state.onScrollPosition(nextPosition)
            }
        }
        if (!isActive) return
        if (state.stopped) return
        delay(state.delayMillis)
    }
}
