/*
 * Resolves title text settings lazily from the group config and the list style. For any list type
 * other than None, style values or fixed fallbacks win and the group config is ignored. For None,
 * the config values apply. Text size instead switches on whether view params exist. Line height
 * and the min and max line counts are derived from the other properties, so reading them also
 * resolves the size or the line count.
 */
package com.fentavio.peltedor.storylylist

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.PeltedorStyle
import com.fentavio.peltedor.data.StyleGravity
import com.fentavio.peltedor.util.displayMetrics
import com.fentavio.peltedor.util.dpToPixelsRounded

internal class TextSettingFactory(
    config: PeltedorConfig,
    private val style: PeltedorStyle?,
    private val viewParams: ViewParams?
) : PeltedorListSettings(config, style, viewParams) {

    val titleTypeface by lazy {
        val typeface = config.group.titleTypeface ?: Typeface.DEFAULT
        if (type != ListType.None) {
            style?.titleTypeface ?: Typeface.DEFAULT
        } else typeface
    }

    val titleVisible by lazy {
        val visible = config.group.isTitleVisible ?: true
        if (type != ListType.None) {
            style?.titleVisible ?: true
        } else visible
    }

    val titleGravity by lazy {
        if (type != ListType.None) {
            // A null style gravity takes the same centered branch as Center.
            when (style?.gravity) {
                StyleGravity.Left -> Gravity.START or Gravity.TOP
                StyleGravity.Center, null -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                StyleGravity.Right -> Gravity.END or Gravity.TOP
            }
        } else Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    val titleTextSize by lazy {
        // The config size is a unit and value pair. A missing unit is treated as pixels. A missing
        // value or pair falls back to 11dp for Small groups and 12dp otherwise.
        val textSize = (config.group.titleTextSize
            ?.let { (complexUnit, size) ->
                size?.toFloat()?.run {
                    TypedValue.applyDimension(
                        complexUnit ?: TypedValue.COMPLEX_UNIT_PX, this, displayMetrics
                    )
                }
            })
            ?: when (config.group.size) {
                StoryGroupSize.Small -> 11f.dpToPixelsRounded().toFloat()
                else -> 12f.dpToPixelsRounded().toFloat()
            }
        // With view params, the style's size scaled by the view ratio replaces the configured size
        viewParams?.let { (style?.titleSize ?: selectFloat(7f, 9f)) * it.ratio } ?: textSize
    }

    val titleLineCount by lazy {
        val lineCount = config.group.titleLineCount ?: 2
        if (type != ListType.None) {
            style?.lineCount ?: selectInt(2, 1)
        } else lineCount
    }

    val titleMinLineCount by lazy {
        // Both limits fall back to titleLineCount. For typed lists both equal it, so the title is
        // held to exactly that many lines.
        val minLineCount = config.group.titleMinLineCount ?: titleLineCount
        if (type != ListType.None) {
            titleLineCount
        } else minLineCount
    }

    val titleMaxLineCount by lazy {
        val maxLineCount = config.group.titleMaxLineCount ?: titleLineCount
        if (type != ListType.None) {
            titleLineCount
        } else maxLineCount
    }

    /**
     * Example: a 12px title size gives a 15px line height.
     */
    val titleLineHeight by lazy {
        titleTextSize.times(1.25f)
    }
}
