package com.fentavio.peltedor.data

/**
 * Style sent by the story service for an instance; a null field keeps the local styling.
 */
internal data class PeltedorStyle(
    val primaryColor: Int? = null,
    val secondaryColor: Int? = null,
    val titleVisible: Boolean? = null,
    val progressColor: Int? = null,
    val backgroundProgressColor: Int? = null,
    /** The energized (thumbnail) look of the bar; null keeps the classic one. */
    val energized: EnergizedStyle? = null,
    val orientation: com.fentavio.peltedor.StoryGroupListOrientation? = null,
    /** Bar layout: rows/columns, gaps between items and edge paddings (dp, scaled by the view ratio). */
    val sections: Int? = null,
    val horizontalItemPadding: Float? = null,
    val verticalItemPadding: Float? = null,
    val backgroundColor: Int? = null,
    val topEdgePadding: Float? = null,
    val bottomEdgePadding: Float? = null,
    val startEdgePadding: Float? = null,
    val endEdgePadding: Float? = null,
    /** Group titles: typeface, alignment, size (dp, scaled by the view ratio) and line count. */
    val titleTypeface: android.graphics.Typeface? = null,
    val gravity: StyleGravity? = null,
    val titleSize: Float? = null,
    val lineCount: Int? = null,
    /** Group covers: icon size, corner radius, border space, title margin, pin size (dp, scaled by the view ratio). */
    val iconWidth: Float? = null,
    val iconHeight: Float? = null,
    val iconCornerRadius: Float? = null,
    val iconBorderSpace: Float? = null,
    val titleTopMargin: Float? = null,
    val pinSize: Float? = null,
    /** Group cover colours and border animation. */
    val iconBackgroundColor: Int? = null,
    val titleSeenColor: Int? = null,
    val titleUnseenColor: Int? = null,
    val iconBorderSeenColors: List<Int>? = null,
    val iconBorderUnseenColors: List<Int>? = null,
    val iconBorderAnimation: com.fentavio.peltedor.StoryGroupAnimation? = null,
    /** Pin and badge of a group cover. */
    val pinIconVisible: Boolean? = null,
    val pinShape: PinIconType? = null,
    val pinIconColor: Int? = null,
    val pinPosition: Position? = null,
    val badgeTextColor: Int? = null,
    val badgeTextSize: Float? = null,
    val badgeOffset: Float? = null,
    val badgePosition: Position? = null,
    val titleFontSize: Float? = null,
)
