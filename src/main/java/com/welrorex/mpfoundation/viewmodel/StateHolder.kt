/*
 * Keeps UI state in a MutableStateFlow and changes it either by re-emitting the current value or
 * by replacing it with an update lambda's result.
 */
package com.welrorex.mpfoundation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

interface StateHolder<T> {
    /**
     * Current UI state
     */
    val uiState: MutableStateFlow<T>

    /**
     * Re-emits the current UI state
     */
     fun updateState() {
        // Each call builds a new scope, so the emit runs asynchronously and this method returns
        // first.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            uiState.emit(uiState.value)
        }
    }

    /**
     * Updates UI state
     */
    fun updateState(update: T.() -> T) {
        // The lambda gets the current state as receiver and returns the next one, e.g. {
        // copy(isBusy = true) }.
        uiState.value = uiState.value.update()
    }
}
