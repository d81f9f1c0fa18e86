/*
 * Supplies the fixed "Tamam" text as button content, used by the dialog body's primary button.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComponentsCatalogLambda30 {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("Tamam")
    }
}
