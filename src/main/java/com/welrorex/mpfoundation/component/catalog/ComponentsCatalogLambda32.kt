/*
 * Supplies the fixed "Devam Et" text as button content inside the given RowScope.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComponentsCatalogLambda32 {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("Devam Et")
    }
}
