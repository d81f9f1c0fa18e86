/*
 * Renders a floating action button that hands the next theme name to the caller, who keeps the
 * current theme.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Composable function providing a floating action button for toggling themes.
 */
@Composable
fun ThemeToggleButton(
    onThemeChange: (String) -> Unit,
    currentTheme: String,
) {
    // Only an exact "Default" maps to "Orange"; every other value maps back to "Default".
    FloatingActionButton(
        onClick = {
            onThemeChange(if (currentTheme == "Default") "Orange" else "Default")
        },
        containerColor = MaterialTheme.colorScheme.primary,
    ) {

    }
}
