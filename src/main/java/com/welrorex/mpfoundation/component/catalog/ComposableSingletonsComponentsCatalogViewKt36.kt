/*
 * Shows an enabled PrimaryButton labelled by ComposableSingletonsComponentsCatalogViewKt34. Each
 * tap runs onCheckBoxTapped.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton

internal object ComposableSingletonsComponentsCatalogViewKt36 {

    @Composable
    fun invoke() {
        PrimaryButton(onClick = ::onCheckBoxTapped) { ComposableSingletonsComponentsCatalogViewKt34.invoke(this) }
    }

    fun onCheckBoxTapped() {
        // print adds no newline, so repeated taps run together on one output line.
        print("Tapped check box")
    }
}
