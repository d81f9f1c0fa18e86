/*
 * Bundles the resolved list settings for one view into a value object with field-by-field
 * equality, and builds that value from a config, an optional group style and optional view params.
 * The nested builder reuses the lazily resolved type and orientation from its parent class. It
 * then asks three separate factories for bar, cover and energized values and copies their fields
 * into plain setting objects. Two instances compare equal only when view, type and all three
 * setting groups compare equal.
 */
package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.PeltedorStyle

internal class InstanceSetting(
    val view: ViewParams?,
    val type: ListType,
    val bar: BarSetting,
    val baseCover: BaseCoverSetting,
    val energized: EnergizedSetting,
) {
    /**
     * Equality is structural over all five properties. The identity check short-circuits, and a
     * null or non-InstanceSetting argument returns false. A null view on both sides still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstanceSetting) return false
        if (view != other.view) return false
        if (type != other.type) return false
        if (bar != other.bar) return false
        if (baseCover != other.baseCover) return false
        return energized == other.energized
    }

    /**
     * Combines hashes in the same order that equals compares fields, using 0 for a null view, so
     * equal instances get equal hashes. With a null view the result starts at 0, and each later
     * field multiplies the running value by 31 before adding its own hash.
     */
    override fun hashCode(): Int {
        var result = view?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + bar.hashCode()
        result = 31 * result + baseCover.hashCode()
        result = 31 * result + energized.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstanceSetting(view=$view, type=$type, bar=$bar, baseCover=$baseCover, energized=$energized)"
    }

    /**
     * Inherits the lazily resolved type, orientation and size from PeltedorListSettings, resolved
     * from the same config, group and view.
     */
    class InstanceSettingBuilder(config: PeltedorConfig, group: PeltedorStyle?, view: ViewParams?) :
        PeltedorListSettings(config, group, view) {
        /**
         * Reads resolved values from three factories built on the same config, group and view,
         * then assembles the result. The type comes from the inherited lazy property, so it is
         * resolved on first use here if nothing read it earlier.
         */
        fun build(): InstanceSetting {
            // The orientation is taken as-is, while every other bar field is unwrapped with
            // .value.
            val bar = BarSetting.BarPaddingValues(config, group, view).let {
                BarSetting(
                    it.orientation,
                    it.sections.value,
                    it.horizontalItemPadding.value,
                    it.verticalItemPadding.value,
                    it.backgroundColor.value,
                    it.marginTop.value,
                    it.marginBottom.value,
                    it.marginStart.value,
                    it.marginEnd.value
                )
            }
            // size is passed unwrapped, and the iconSize pair fills two separate constructor
            // arguments with its first and second parts. The title text settings are built first
            // because they form the last argument.
            val baseCover =
                BaseCoverSetting.CoverSettingFactory(config, group, view).let { rowCoverSettings ->
                    val rowTitleSettings =
                        TextSettingFactory(config, group, view).let {
                            TextSetting(
                                it.titleTypeface,
                                it.titleVisible,
                                it.titleGravity,
                                it.titleTextSize,
                                it.titleLineHeight,
                                it.titleLineCount,
                                it.titleMinLineCount,
                                it.titleMaxLineCount
                            )
                        }
                    BaseCoverSetting(
                        rowCoverSettings.size,
                        rowCoverSettings.iconSize.first,
                        rowCoverSettings.iconSize.second,
                        rowCoverSettings.customIconSizeMap.value,
                        rowCoverSettings.iconCornerRadius.value,
                        rowCoverSettings.iconBorderSpace.value,
                        rowCoverSettings.titleTopMargin.value,
                        rowCoverSettings.pinSize.value,
                        rowCoverSettings.iconBorderSeenColors.value,
                        rowCoverSettings.iconBorderUnseenColors.value,
                        rowCoverSettings.iconBorderAnimation.value,
                        rowCoverSettings.pinIcon.value,
                        rowCoverSettings.pinIconVisible.value,
                        rowCoverSettings.pinBackgroundColor.value,
                        rowCoverSettings.pinIconColor.value,
                        rowCoverSettings.titleTypeface.value,
                        rowCoverSettings.pinShape.value,
                        rowCoverSettings.titleSeenColor.value,
                        rowCoverSettings.titleUnseenColor.value,
                        rowCoverSettings.pinOffset.value,
                        rowCoverSettings.badgeOffset.value,
                        rowCoverSettings.badgeTextSize.value,
                        rowCoverSettings.pinPosition.value,
                        rowCoverSettings.titleFontSize.value,
                        rowCoverSettings.titleSize.value,
                        rowCoverSettings.badgePosition.value,
                        rowCoverSettings.text.value,
                        rowTitleSettings
                    )
                }
            // Unlike the bar and cover factories, these values are passed straight through without
            // .value.
            val energized = EnergizedSettingFactory(config, group, view).let {
                EnergizedSetting(
                    it.thumbnailWidth,
                    it.thumbnailHeight,
                    it.thumbnailRadius,
                    it.coverPosition,
                    it.coverVisible,
                    it.contentInset
                )
            }
            // The view is stored unchanged, so a null view yields an InstanceSetting whose type is
            // None.
            return InstanceSetting(view, type, bar, baseCover, energized)
        }
    }
}
