package com.welrorex.mpfoundation.component.components.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.paddingData

/**
 * A composable function that displays a loading indicator with optional styling.
 *
 * @param modifier Optional modifier to customize the layout, padding, and size of the loading indicator.
 * If `null`, the theme's section top padding is applied instead.
 * @param center If `true`, centers the loading indicator horizontally.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier? = Modifier,
    center: Boolean = false,
) {
    // A composable lambda that renders the loading indicator
    val content = @Composable {
        // Only an explicit null gets the sectionTop padding. The default Modifier is non-null, so
        // default callers get no padding. The caller's modifier comes first, so wrapContentSize
        // centers the fixed 32dp indicator inside whatever size the caller set, without going past
        // the incoming bounds.
        CircularProgressIndicator(
            // If no modifier is given, apply default padding from the paddingData
            modifier = (modifier ?: Modifier.padding(paddingData.sectionTop)).wrapContentSize(
                align = Alignment.Center,
                unbounded = false,
            ).size(32.dp), // Fixed size for the loading indicator
            color = MaterialTheme.colorScheme.secondary, // Main color of the indicator
            trackColor = MaterialTheme.colorScheme.surfaceVariant, // Track (background) color
        )
    }

    if (center) { // Center the loading indicator horizontally
        // The full-width Row with centered arrangement does the horizontal centering, and Top
        // keeps the indicator at the row's top edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            content()
        }
    } else { // Render the loading indicator without centering
        content()
    }
}
