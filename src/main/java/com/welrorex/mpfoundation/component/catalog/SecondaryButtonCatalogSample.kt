/*
 * Catalog sample showing a SecondaryButton whose content slot holds a text label.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton

@Composable
fun SecondaryButtonCatalogSample() {
    // Omits type, so its default ButtonSizeType applies.
    SecondaryButton(

        onClick = {},
        content = { Text(text = "Secondary Button") }
    )
}
