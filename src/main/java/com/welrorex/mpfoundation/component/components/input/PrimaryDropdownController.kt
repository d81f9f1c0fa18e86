/*
 * Holds a dropdown's selected value, which may be null, in a reassignable MutableStateFlow that
 * collectors can observe.
 */
package com.welrorex.mpfoundation.component.components.input

import kotlinx.coroutines.flow.MutableStateFlow

class PrimaryDropdownController<T>(
    initialValue: T? = null,
) {
    var stateFlow: MutableStateFlow<T?> = MutableStateFlow(initialValue)
}
