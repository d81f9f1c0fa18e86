/*
 * Emits a system bar state into the flow, suspending until it is accepted.
 */
package com.branotra.sm.util

import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun emitModeTask(
    eventChannel: MutableSharedFlow<SystemBarState>,
    mode: SystemBarState,
) {
    eventChannel.emit(mode)
}
