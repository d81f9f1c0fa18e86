package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton

internal object ComposableSingletonsComponentsCatalogViewKt4 {

    @Composable
    fun invoke() {
        // The empty handler makes taps inert. The label content comes from ComponentsCatalogLambda3.
        SecondaryButton(onClick = ::noOpSecondaryClickHandler) { ComponentsCatalogLambda3(this) }
    }

    fun noOpSecondaryClickHandler() {
    }
}
