/*
 * Supplies the fixed label PrimaryButton as button row content for
 * ComposableSingletonsComponentsCatalogViewKt36.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsComponentsCatalogViewKt34 {

    @Composable
    fun invoke(it: RowScope) {
        Text("PrimaryButton")
    }
}
