package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Composable function providing the custom snackbar host content.
 */
@Composable
fun CustomSnackbarHostContent(snackbarHostState: SnackbarHostState) {
    // This host only shows snackbars sent to this same SnackbarHostState, so callers must pass the
    // state that showSnackbar uses.
    CustomSnackbarHost(snackbarHostState)
}
