/*
 * Holds the resolved look of one story group cover and a factory that works out each cover value
 * from the list config, an optional style and optional view parameters. Factory values are lazy,
 * so each is computed once on first read and then cached. Several depend on one another: iconSize
 * feeds the custom icon map, the corner radius and the animation check; iconBorderSpace feeds
 * titleTopMargin; badgeOffset feeds badgeTextSize; pinPosition and iconCornerRadius feed
 * pinOffset. In many values, view parameters replace the dp defaults with a style or fallback
 * number scaled by their ratio, and a ListType other than None skips config.group.
 */
package com.fentavio.peltedor.storylylist

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.StoryGroupCustomIconType
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryGroupSize
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.PinIconType
import com.fentavio.peltedor.data.Position
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorStyle
import com.fentavio.peltedor.util.dpToPx
import com.fentavio.peltedor.storylylist.PeltedorListDefaults as ListDefaults
import kotlin.math.min

/**
 * Appearance settings of a story group cover in the Peltedor list.
 */
internal data class BaseCoverSetting(
    val size: StoryGroupSize,
    val width: Int,
    val height: Int,
    val customIconSizeMap: Map<StoryGroupCustomIconType, ViewSize?>,
    val borderRadius: Int,
    val borderWidth: Int,
    val borderSpace: Int,
    val titleTopMargin: Int,
    val backgroundColor: Int,
    val thematicIconLabel: String?,
    val textSeenColor: Int,
    val textUnseenColor: Int,
    val borderSeenColors: List<Int>,
    val borderUnseenColors: List<Int>,
    val borderAnimation: StoryGroupAnimation,
    val pinIconVisible: Boolean,
    val pinIcon: PinIconType,
    val pinBackgroundColor: Int,
    val pinColor: Int,
    val pinOffset: PointF,
    val pinSize: Int,
    val pinRadius: Int,
    val pinPosition: Position,
    val badgeTextSize: Float,
    val badgeFont: Typeface,
    val badgePosition: Position,
    val badgeOffset: PointF,
    val text: TextSetting
) {
    /**
     * Uses the Pinned entry only when the group is non-null and pinned; a missing or null entry
     * also falls back to the cover size, so a 90x90 cover with no Pinned entry returns
     * ViewSize(90, 90).
     */
    fun getPinnedCustomIconSize(group: PeltedorGroupItem?): ViewSize {
        val isPinned = group?.pinned == true
        return if (isPinned) {
            this.customIconSizeMap[StoryGroupCustomIconType.Pinned]
        } else {
            null
        } ?: ViewSize(this.width, this.height)
    }

    /**
     * Lazily resolves cover values from the config, the style and the view parameters.
     */
    internal class CoverSettingFactory(
        config: PeltedorConfig,
        style: PeltedorStyle?,
        viewParams: ViewParams?
    ) : PeltedorListSettings(config, style, viewParams) {
        /**
         * Read directly as a Pair, unlike the Lazy properties below. With view parameters the
         * size-based choice is replaced: if selectFloat yields 47f and the ratio is 2, both sides
         * become 94, and the float is truncated by toInt.
         */
        val iconSize: Pair<Int, Int> by lazy {
            var iconWidth = when (size) {
                StoryGroupSize.Custom -> config.group.iconWidth ?: 80f.dpToPx()
                StoryGroupSize.Small -> 60f.dpToPx()
                else -> 80f.dpToPx()
            }
            var iconHeight = when (size) {
                StoryGroupSize.Custom -> config.group.iconHeight ?: 80f.dpToPx()
                StoryGroupSize.Small -> 60f.dpToPx()
                else -> 80f.dpToPx()
            }

            if (viewParams != null) {
                iconWidth =
                    ((style?.iconWidth ?: selectFloat(47f, 45f)) * viewParams.ratio).toInt()
                iconHeight =
                    ((style?.iconHeight ?: selectFloat(47f, 45f)) * viewParams.ratio).toInt()
            }
            Pair(iconWidth, iconHeight)
        }

        /**
         * The map is filled only when type is ListType.None and the config has a list; otherwise
         * it stays empty. item.size sets the width in a horizontal list and the height in a
         * vertical one, with the other side taken from iconSize. A later item with the same type
         * overwrites an earlier one.
         */
        val customIconSizeMap: Lazy<Map<StoryGroupCustomIconType, ViewSize?>> = lazy {
            val customIconSizeList = config.group.customIconSizeList

            if (type != ListType.None || customIconSizeList == null) {
                emptyMap()
            } else {
                /**
                 * Custom icon size map
                 */
                val map: MutableMap<StoryGroupCustomIconType, ViewSize?> =
                    mutableMapOf()

                customIconSizeList.forEach { item ->
                    when (orientation) {
                        StoryGroupListOrientation.Horizontal -> map[item.type] =
                                ViewSize(item.size, iconSize.second)
                        StoryGroupListOrientation.Vertical -> map[item.type] =
                                ViewSize(iconSize.first, item.size)
                    }
                }
                map
            }
        }

        val iconCornerRadius: Lazy<Int> = lazy {
            // Only Custom reads the config radius; other sizes start from half the icon width. For
            // a 94x60 icon with radius 47, the clamp below gives min(47, min(47, 30)) = 30.
            var cornerRadius = when (size) {
                StoryGroupSize.Custom -> config.group.iconCornerRadius ?: 40f.dpToPx()
                else -> (iconSize.first * 0.5f).toInt()
            }

            if (viewParams != null) {
                cornerRadius =
                    ((style?.iconCornerRadius ?: selectFloat(23.5f, 22.5f)) * viewParams.ratio).toInt()
            }

            // The radius never exceeds half of the icon's width or height.
            min(cornerRadius, min((iconSize.first * 0.5f).toInt(), (iconSize.second * 0.5f).toInt()))
        }

        val iconBorderSpace: Lazy<Int> = lazy {

            // Scaled values are truncated, so 1.5f at ratio 1.5 gives 2 pixels.
            var borderSpace = 3f.dpToPx()

            if (viewParams != null) {
                borderSpace =
                    ((style?.iconBorderSpace ?: selectFloat(1.5f, 1.5f)) * viewParams.ratio).toInt()
            }

            borderSpace
        }

        val titleTopMargin: Lazy<Int> = lazy {
            // Half the border space is added in both branches, and the sum is truncated only at
            // the end: border space 2, margin 1.5 and ratio 2 give 1 + 3 = 4.
            var space = 2f.dpToPx().toFloat() + iconBorderSpace.value * 0.5f
            if (viewParams != null) {
                space = iconBorderSpace.value * 0.5f + (
                        (style?.titleTopMargin ?: selectFloat(1.5f, 1.0f)) * viewParams.ratio
                    )
            }

            space.toInt()
        }

        val pinSize: Lazy<Int> = lazy {

            // With view parameters, the size-based dp width below is replaced by the scaled style
            // value.
            var pinIconWidth: Int = if (size == StoryGroupSize.Small) 3f.dpToPx() else 6f.dpToPx()

            if (viewParams != null) {
                pinIconWidth =
                    ((style?.pinSize ?: selectFloat(3f, 3f)) * viewParams.ratio).toInt()
            }

            pinIconWidth
        }

        val iconBorderSeenColors: Lazy<Int> = lazy {
            // Resolves a single background colour in the order style, config, then default. When
            // type is not None, the config value is never used.
            var backgroundColor =
                style?.iconBackgroundColor
                    ?: config.group.iconBackgroundColor
                    ?: ListDefaults.iconBackgroundColor

            if (type != ListType.None) {
                backgroundColor =
                    style?.iconBackgroundColor ?: ListDefaults.iconBackgroundColor
            }

            backgroundColor
        }

        /**
         * Thematic Image Label
         */
        val iconBorderUnseenColors: Lazy<String?> = lazy {
            // Taken straight from the config, so it can be null and depends on neither the style
            // nor the list type.
            config.group.iconThematicImageLabel
        }

        val iconBorderAnimation: Lazy<Int> = lazy {
            // Title seen colour with black as the last fallback; the config is consulted only when
            // type is ListType.None.
            var textSeenColor =
                style?.titleSeenColor
                    ?: config.group.titleSeenColor
                    ?: Color.BLACK

            if (type != ListType.None) {
                textSeenColor =
                    style?.titleSeenColor ?: Color.BLACK
            }

            textSeenColor
        }

        val pinIcon: Lazy<Int> = lazy {
            // Same order as the seen colour, but it reads config.group.titleNotSeenColor.
            var textUnseenColor =
                style?.titleUnseenColor
                    ?: config.group.titleNotSeenColor
                    ?: Color.BLACK

            if (type != ListType.None) {
                textUnseenColor =
                    style?.titleUnseenColor ?: Color.BLACK
            }

            textUnseenColor
        }

        val pinIconVisible: Lazy<List<Int>> = lazy {
            // The whole list is taken from a single source, style, config or defaults, and lists
            // are never merged.
            var borderColors =
                style?.iconBorderSeenColors
                    ?: config.group.iconBorderColorSeen
                    ?: ListDefaults.iconBorderSeenColors

            if (type != ListType.None) {
                borderColors =
                    style?.iconBorderSeenColors ?: ListDefaults.iconBorderSeenColors
            }

            borderColors
        }

        val pinBackgroundColor: Lazy<List<Int>> = lazy {
            var borderColors =
                style?.iconBorderUnseenColors
                    ?: config.group.iconBorderColorNotSeen
                    ?: ListDefaults.iconBorderUnseenColors

            if (type != ListType.None) {
                borderColors =
                    style?.iconBorderUnseenColors ?: ListDefaults.iconBorderUnseenColors
            }

            borderColors
        }

        /**
         * Resolves the border animation and then forces Disabled unless the icon is square and the
         * radius equals exactly half its truncated width. A 94x94 icon keeps its animation at
         * radius 47 but not at radius 40.
         */
        val pinIconColor: Lazy<StoryGroupAnimation> = lazy {
            var animationType =
                style?.iconBorderAnimation
                    ?: config.group.iconBorderAnimation
                    ?: ListDefaults.iconBorderAnimation

            if (type != ListType.None) {
                animationType =
                    style?.iconBorderAnimation ?: ListDefaults.iconBorderAnimation
            }

            if (iconSize.first != iconSize.second ||
                iconCornerRadius.value != (iconSize.first * 0.5f).toInt()) {
                StoryGroupAnimation.Disabled
            } else {
                animationType
            }
        }

        val titleTypeface: Lazy<Boolean> = lazy {
            // The style overrides the config, and the result is true when neither sets it; the
            // list type plays no part here.
            style?.pinIconVisible
                ?: config.group.pinIconVisible
                ?: true
        }

        val pinShape: Lazy<PinIconType> = lazy {
            // The style pin shape is used only when type is not None, and Star is the fallback in
            // both cases.
            if (type != ListType.None) {
                style?.pinShape ?: PinIconType.Star
            } else {
                PinIconType.Star
            }
        }

        val titleSeenColor: Lazy<Int> = lazy {
            // When type is not None, the config is skipped and the fallback comes from selectInt
            // between the two list defaults.
            if (type != ListType.None) {
                style?.pinIconColor ?: selectInt(
                    ListDefaults.pinIconColorHorizontal,
                    ListDefaults.pinIconColorVertical
                )
            } else {
                style?.pinIconColor
                    ?: config.group.pinIconColor
                    ?: ListDefaults.pinIconColor
            }
        }

        val titleUnseenColor: Lazy<Int> = lazy {
            // With ListType.None the badge text colour is always white, and the style is ignored.
            if (type != ListType.None) {
                style?.badgeTextColor ?: selectInt(
                    ListDefaults.badgeColorHorizontal,
                    ListDefaults.badgeColorVertical
                )
            } else {
                Color.WHITE
            }
        }

        val pinPosition: Lazy<Position> = lazy {
            // The style position is used only when type is not None, and BottomRight is the
            // fallback.
            if (type != ListType.None) {
                style?.pinPosition ?: Position.BottomRight
            } else {
                Position.BottomRight
            }
        }

        val pinOffset: Lazy<PointF> = lazy {
            // Only the positions with these ordinals are shifted by a part of the corner radius.
            val offset: Float = when (pinPosition.value.ordinal) {
                0, 2, 6, 8 -> 0.14909647f * iconCornerRadius.value
                else -> 0f
            }

            // The when has no else, so it covers every StoryGroupSize value. Only Custom uses the
            // radius-based offset; Small and Large use fixed dp offsets.
            when (size) {
                StoryGroupSize.Small -> PointF(2.dpToPx().toFloat(), 2.dpToPx().toFloat())
                StoryGroupSize.Large -> PointF(3.dpToPx().toFloat(), 3.dpToPx().toFloat())
                StoryGroupSize.Custom -> PointF(offset, offset)
            }
        }

        val badgeOffset: Lazy<Int> = lazy {
            // The size on the right still means the class property, because a local variable is
            // not in scope inside its own initializer.
            var size = if (size == StoryGroupSize.Small) 18f.dpToPx() else 21f.dpToPx()

            if (viewParams != null) {
                size = ((style?.badgeTextSize ?: selectFloat(11f, 12f)) * viewParams.ratio)
                    .toInt()
            }

            size
        }

        val badgeTextSize: Lazy<Int> = lazy {
            // Capped at half of badgeOffset. With badgeOffset 24, ratio 2 and a selected 6f, the
            // result is min(12, 12) = 12.
            var offset = (badgeOffset.value * 0.5f).toInt()
            if (viewParams != null) {
                offset =
                    ((style?.badgeOffset ?: selectFloat(5.5f, 6f)) * viewParams.ratio).toInt()
            }

            min(offset, (badgeOffset.value * 0.5f).toInt())
        }

        val titleFontSize: Lazy<Float> = lazy {
            // The dp default is converted to an Int first, but the scaled value keeps its
            // fraction: 7f at ratio 2.5 gives 17.5f.
            var titleFontSize = (if (size == StoryGroupSize.Small) 11f.dpToPx() else 12f.dpToPx()).toFloat()
            viewParams?.let {
                titleFontSize =
                    (style?.titleFontSize ?: selectFloat(7f, 7f)) * it.ratio
            }

            titleFontSize
        }

        val titleSize: Lazy<Typeface> = lazy {
            // With ListType.None the config typeface is used, otherwise the style's, and
            // Typeface.DEFAULT is the fallback in both cases.
            if (type != ListType.None) {
                style?.titleTypeface ?: Typeface.DEFAULT
            } else {
                config.group.titleTypeface ?: Typeface.DEFAULT
            }
        }

        val badgePosition: Lazy<Position> = lazy {
            // The style position is used only when type is not None, and BottomCenter is the
            // fallback.
            if (type != ListType.None) {
                style?.badgePosition ?: Position.BottomCenter
            } else {
                Position.BottomCenter
            }
        }

        val text: Lazy<PointF> = lazy {
            // A new point at the origin, independent of config, style and view parameters.
            PointF(0f, 0f)
        }

    }
}
