/*
 * Maps two button sizes to layout settings: only Default reports expanded, and each size picks its
 * padding from the theme's paddingData.
 */
package com.welrorex.mpfoundation.component.components.constants

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.theme.paddingData

/**
 * Button sizes
 * - Small
 * - Default
 */
enum class ButtonSizeType {
    Small,
    Default;

    /**
     * Container expanded or not
     *
     * Default is expanded
     */
    val expanded: Boolean
        get() = this == Default

    /**
     * Button padding values
     */
    val paddingValues: PaddingValues
        @Composable get() =
            when (this) {
                // Small applies the same padding to all four sides.
                Small -> PaddingValues(paddingData.smallDp)
                Default -> PaddingValues(
                    horizontal = paddingData.largeDp,
                    vertical = paddingData.defaultDp
                )
            }
}
