/*
 * Supplies the fixed "Primary Button" label as plain Text with default styling, for a slot
 * composed inside a row.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("detekt.all")
internal object ComposableSingletonsComponentsCatalogViewKt17 {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(text = "Primary Button")
    }
}
