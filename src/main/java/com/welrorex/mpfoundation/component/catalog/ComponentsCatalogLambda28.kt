package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComponentsCatalogLambda28 {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Label for the step increment button shown in ComponentsCatalogLambda29.
        Text("Next Step")
    }
}
