/*
 * Shows a PrimaryButton with enabled set to false, labelled by
 * ComposableSingletonsComponentsCatalogViewKt37. Its handler is empty, so it has no effect if
 * called.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton

internal object ComposableSingletonsComponentsCatalogViewKt38 {

    @Composable
    fun invoke() {
        PrimaryButton(onClick = ::noOpPrimaryClickHandler, enabled = false) { ComposableSingletonsComponentsCatalogViewKt37.invoke(this) }
    }

    private fun noOpPrimaryClickHandler() {
    }
}
