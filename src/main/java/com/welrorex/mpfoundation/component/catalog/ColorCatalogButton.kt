/*
 * Renders a primary button that, on click, asks the injected Navigation to go to the
 * DemoRoutes.colorCatalog route. The companion helper receives the navigation as a parameter
 * because it cannot reach the instance field.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.mpfoundation.navigation.constants.DemoRoutes

class ColorCatalogButton(
    private val navigation: Navigation
) {
    @Composable
    operator fun invoke() {
        PrimaryButton(
            onClick = { openColorCatalog(navigation) },
            content = { Text(text = "Go to Color Catalog") }
        )
    }

    companion object {
        private fun openColorCatalog(navigation: Navigation) {
            navigation.navigateTo(DemoRoutes.colorCatalog)
        }
    }
}
