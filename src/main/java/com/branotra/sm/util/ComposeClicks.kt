package com.branotra.sm.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Ignores clicks within 500 ms of the last accepted one; the time is stored before the action
 * runs. The click time is kept across recompositions, and only a new onClick rebuilds the
 * callback. (Kotlin form of the decompiled ComposeUtilKt.rememberDebouncedClick.)
 */
@Composable
fun rememberDebouncedClick(onClick: () -> Unit): () -> Unit {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    return remember(500L, onClick) {
        {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue >= 500L) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
}

/**
 * A click callback that survives recomposition and always runs the latest onClick.
 */
@Composable
fun rememberOnClick(onClick: () -> Unit): () -> Unit {
    val latest = rememberUpdatedState(onClick)
    return remember { { latest.value() } }
}
