/*
 * Shows an enabled PrimaryButton with ButtonSizeType.Small as its type, labelled by
 * ComposableSingletonsComponentsCatalogViewKt39. Apart from onClick, the size is its only explicit
 * setting. The handler is empty, so taps change nothing.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType

internal object ComposableSingletonsComponentsCatalogViewKt40 {

    @Composable
    fun invoke() {
        PrimaryButton(onClick = ::noOpSmallPrimaryClickHandler, type = ButtonSizeType.Small) { ComposableSingletonsComponentsCatalogViewKt39.invoke(this) }
    }

    private fun noOpSmallPrimaryClickHandler() {
    }
}
