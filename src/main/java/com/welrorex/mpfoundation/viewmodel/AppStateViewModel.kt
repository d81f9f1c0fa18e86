/*
 * Holds one Compose-observable flag, false at start, that triggers recomposition of readers
 * whenever it is set.
 */
package com.welrorex.mpfoundation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class AppStateViewModel : ViewModel() {

    var showBlurOverlay by mutableStateOf(false)
}
