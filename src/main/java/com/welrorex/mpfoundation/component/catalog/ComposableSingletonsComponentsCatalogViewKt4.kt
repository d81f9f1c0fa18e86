package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton

internal object ComposableSingletonsComponentsCatalogViewKt4 {

    @Composable
    fun invoke() {
        // The empty handler makes taps inert. The label content comes from lambda11.
        SecondaryButton(onClick = ::noOpSecondaryClickHandler, content = ComposableSingletonsComponentsCatalogViewKt.lambda11)
    }

    fun noOpSecondaryClickHandler() {
    }
}
