/*
 * Renders a Material 3 Snackbar for the given SnackbarData and overrides only its container color,
 * using the theme's onPrimary color.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletonsComponentsCatalogViewKt35 {

    @Composable
    fun invoke(it: SnackbarData) {
        Snackbar(snackbarData = it, containerColor = MaterialTheme.colorScheme.onPrimary)
    }
}
