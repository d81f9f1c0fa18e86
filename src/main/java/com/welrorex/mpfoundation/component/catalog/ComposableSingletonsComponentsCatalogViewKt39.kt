/*
 * Supplies the fixed label Small Button as row content for the small button in
 * ComposableSingletonsComponentsCatalogViewKt40.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsComponentsCatalogViewKt39 {

    @Composable
    fun invoke(it: RowScope) {
        Text("Small Button")
    }
}
