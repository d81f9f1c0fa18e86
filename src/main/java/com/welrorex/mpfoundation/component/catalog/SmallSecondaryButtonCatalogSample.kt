/*
 * Catalog sample showing SecondaryButton in its small size, with text content and an empty click
 * handler.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType

@Composable
fun SmallSecondaryButtonCatalogSample() {
    // Unlike SecondaryButtonCatalogSample, this passes ButtonSizeType.Small as type.
    SecondaryButton(
        onClick = {},
        type = ButtonSizeType.Small,
        content = { Text(text = "Small Button") }
    )
}
