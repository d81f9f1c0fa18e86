/*
 * Backs StateHolder with a MutableStateFlow seeded from the given initial state.
 */
package com.welrorex.mpfoundation.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolderImpl<T>(initialState: T) : StateHolder<T> {
    override val uiState: MutableStateFlow<T> = MutableStateFlow(initialState)
}
