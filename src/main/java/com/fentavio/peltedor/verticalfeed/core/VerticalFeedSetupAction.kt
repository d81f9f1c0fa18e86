/*
 * Builds the reels list settings from the feed's configuration and then sets up the view. The
 * result is true when setup ran and false when it was skipped. The passed ViewParams become part
 * of the new settings, and the Boolean argument is never read. The view's settings field is always
 * replaced before setupView is called on the same view.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.storylylist.ViewParams
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsBarSetting
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsCoverSettings
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsInstanceSetting
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsTextSettings

internal class VerticalFeedSetupAction(
    private val view: STRVerticalFeedView
) : (ViewParams, Boolean) -> Boolean {

    override fun invoke(params: ViewParams, flag: Boolean): Boolean =
        if (view.peltedorVerticalFeedInit.peltedorId.isBlank()){
            false
        }else {
            val config: PeltedorVerticalFeedConfig = view.peltedorVerticalFeedInit.config
            view.peltedorVerticalFeedInit.config.peltedorStyle
            // Each edge padding is passed twice in a row, so the two bar slots after the vertical
            // one share its number and the next two share the horizontal one. The cover settings
            // copy the group's icon, colour and count-threshold values in order, with typeface and
            // title visibility nested in their own text settings.
            view.settings = ReelsInstanceSetting(
                params,
                ReelsBarSetting(
                    config.bar.orientation,
                    config.bar.section,
                    config.bar.horizontalPaddingBetweenItems,
                    config.bar.verticalPaddingBetweenItems,
                    config.bar.verticalEdgePadding,
                    config.bar.verticalEdgePadding,
                    config.bar.horizontalEdgePadding,
                    config.bar.horizontalEdgePadding,
                ),
                ReelsCoverSettings(
                    config.group.iconHeight,
                    config.group.iconWidth,
                    config.group.iconBackgroundColor,
                    config.group.iconThematicImageLabel,
                    config.group.iconCornerRadius,
                    ReelsTextSettings(
                        config.group.typeface,
                        config.group.isTitleVisible
                    ),
                    config.group.impressionIcon,
                    config.group.likeIcon,
                    config.group.textColor,
                    config.group.minImpressionCountToShowIcon,
                    config.group.minLikeCountToShowIcon,
                    config.group.typeIndicatorVisibility
                )
            )
            // Reached only after the settings were assigned, so true is returned only once setup
            // has run.
            view.setupView()
            true
        }
}
