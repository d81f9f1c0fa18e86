/*
 * Works out a story list's layout values from the app config, an optional style and optional view
 * parameters: section count, gaps between items, background color and the four outer margins.
 * BarPaddingValues takes type, size, orientation and selectFloat from PeltedorListSettings. It
 * exposes each value as a Lazy, so each one is computed on its first read and then cached.
 * BarSetting holds the same fields as plain Ints.
 */
package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.PeltedorStyle
import com.fentavio.peltedor.util.ScreenUtils

internal data class BarSetting(
    val orientation: StoryGroupListOrientation,
    val sections: Int,
    val horizontalItemPadding: Int,
    val verticalItemPadding: Int,
    val backgroundColor: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginStart: Int,
    val marginEnd: Int
) {
    internal class BarPaddingValues(
        config: PeltedorConfig,
        style: PeltedorStyle?,
        viewParams: ViewParams?
    ) : PeltedorListSettings(
        config, style, viewParams
    ) {

        /**
         * When the list type is anything but ListType.None, the style's sections are used (1 if
         * absent) and config.bar.section is ignored; only a None type uses the config value, which
         * also defaults to 1.
         */
        val sections: Lazy<Int> = lazy {
            val configSections = config.bar.section ?: 1
            if (type != ListType.None) {
                style?.sections ?: 1
            } else {
                configSections
            }
        }

        /**
         * The two sources never mix. With viewParams, the style padding (or the selectFloat
         * fallback) is multiplied by ratio and truncated, so 10 × 1.5 gives 15. Without
         * viewParams, the config gap is used, defaulting to 15 dp for Small size and 10 dp
         * otherwise.
         */
        val horizontalItemPadding: Lazy<Int> = lazy {
            val defaultPadding = when (size) {
                StoryGroupSize.Small ->
                    config.bar.horizontalPaddingBetweenItems ?: ScreenUtils.dpToPixelsRounded(15f)
                else ->
                    config.bar.horizontalPaddingBetweenItems ?: ScreenUtils.dpToPixelsRounded(10f)
            }
            val padding = style?.horizontalItemPadding ?: selectFloat(6f, 13f)
            if (viewParams != null) (padding * viewParams.ratio).toInt() else defaultPadding
        }

        /**
         * Same rule as the horizontal gap, but it reads the vertical style and config fields.
         */
        val verticalItemPadding: Lazy<Int> = lazy {
            val defaultPadding = when (size) {
                StoryGroupSize.Small ->
                    config.bar.verticalPaddingBetweenItems ?: ScreenUtils.dpToPixelsRounded(15f)
                else ->
                    config.bar.verticalPaddingBetweenItems ?: ScreenUtils.dpToPixelsRounded(10f)
            }
            val padding = style?.verticalItemPadding ?: selectFloat(6f, 13f)
            if (viewParams != null) (padding * viewParams.ratio).toInt() else defaultPadding
        }

        /**
         * Falls back to 0 when there is no style or the style sets no color.
         */
        val backgroundColor: Lazy<Int> = lazy {
            style?.backgroundColor ?: 0
        }

        /**
         * Without viewParams, the config edge padding (8 dp by default) applies only to a vertical
         * list, and a horizontal one gets 0. With viewParams, the scaled style value is used
         * whatever the orientation.
         */
        val marginTop: Lazy<Int> = lazy {
            val edgePadding = if (orientation == StoryGroupListOrientation.Vertical) {
                config.bar.verticalEdgePadding ?: ScreenUtils.dpToPixelsRounded(8f)
            } else {
                0
            }
            if (viewParams != null) {
                ((style?.topEdgePadding ?: selectFloat(5f, 12f)) * viewParams.ratio).toInt()
            } else {
                edgePadding
            }
        }

        val marginBottom: Lazy<Int> = lazy {
            val edgePadding = if (orientation == StoryGroupListOrientation.Vertical) {
                config.bar.verticalEdgePadding ?: ScreenUtils.dpToPixelsRounded(8f)
            } else {
                0
            }
            if (viewParams != null) {
                ((style?.bottomEdgePadding ?: selectFloat(5f, 12f)) * viewParams.ratio).toInt()
            } else {
                edgePadding
            }
        }

        /**
         * Mirror of the top and bottom margins: here the config edge padding applies only to a
         * horizontal list, and the style fallback is selectFloat(10f, 12f).
         */
        val marginStart: Lazy<Int> = lazy {
            val edgePadding = if (orientation == StoryGroupListOrientation.Horizontal) {
                config.bar.horizontalEdgePadding ?: ScreenUtils.dpToPixelsRounded(8f)
            } else {
                0
            }
            if (viewParams != null) {
                ((style?.startEdgePadding ?: selectFloat(10f, 12f)) * viewParams.ratio).toInt()
            } else {
                edgePadding
            }
        }

        val marginEnd: Lazy<Int> = lazy {
            val edgePadding = if (orientation == StoryGroupListOrientation.Horizontal) {
                config.bar.horizontalEdgePadding ?: ScreenUtils.dpToPixelsRounded(8f)
            } else {
                0
            }
            if (viewParams != null) {
                ((style?.endEdgePadding ?: selectFloat(10f, 12f)) * viewParams.ratio).toInt()
            } else {
                edgePadding
            }
        }
    }
}
