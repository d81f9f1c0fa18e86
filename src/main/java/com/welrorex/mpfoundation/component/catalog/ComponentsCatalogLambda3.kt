/*
 * Supplies the fixed "Secondary Button" text as button content inside the given RowScope.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComponentsCatalogLambda3 {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("Secondary Button")
    }
}
