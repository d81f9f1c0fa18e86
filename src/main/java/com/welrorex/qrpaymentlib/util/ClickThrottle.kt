/*
 * Wraps a click handler so repeated taps within an interval are dropped, keeping the last accepted
 * tap time in remembered Compose state.
 */
package com.welrorex.qrpaymentlib.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember

@Composable
fun throttledClick(
    intervalMillis: Long = 1000L,
    onClick: () -> Unit
): () -> Unit {
    // Starts at zero so the first tap always passes, and survives recomposition and rebuilds of
    // the returned lambda.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    return remember(intervalMillis, onClick) {
        {
            clickIfIntervalPassed(intervalMillis, onClick, lastClickTime)
        }
    }
}

private fun clickIfIntervalPassed(
    intervalMillis: Long,
    onClick: () -> Unit,
    lastClickTime: MutableLongState
) {
    val now = System.currentTimeMillis()
    // With 1000 ms, a tap at t fires, a tap at t+400 is dropped and a tap at t+1000 fires.
    if ((now - lastClickTime.longValue) >= intervalMillis) {
        lastClickTime.longValue = now
        onClick()
    }
}
