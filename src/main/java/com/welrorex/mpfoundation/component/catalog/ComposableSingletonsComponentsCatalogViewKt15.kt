/*
 * Draws a 1dp divider in the theme's primary colour, inset by 16dp of padding, to separate entries
 * in the catalog list.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("detekt.all")
internal object ComposableSingletonsComponentsCatalogViewKt15 {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Padding applies on all four sides, so it also adds vertical space above and below the
        // line.
        HorizontalDivider(
            modifier = Modifier.padding(16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
