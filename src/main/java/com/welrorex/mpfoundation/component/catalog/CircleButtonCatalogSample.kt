/*
 * Catalog sample showing a CircleButton with a right-pointing arrow.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.ArrowDirection
import com.welrorex.mpfoundation.component.components.buttons.CircleButton

@Composable
fun CircleButtonWithArrowCatalogSample() {
    // The empty onClick means tapping the preview does nothing.
    CircleButton(
        onClick = {},
        direction = ArrowDirection.RIGHT
    )
}
