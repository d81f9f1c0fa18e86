/*
 * Opens a share dialog for the group's current story item. The dialog is built from that item's
 * share type and URL, plus the share styling, layout direction and localization from the group.
 * When there is no current item, null is passed for both the type and the URL. The option the user
 * picks is routed back to the group through a ShareStoryHandler.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.content.Context
import com.fentavio.peltedor.storylypresenter.share.ShareDialog

internal class ShareDialogLauncher(
    private val group: VerticalFeedGroupView,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        group
            .getCurrentStoryItem()
            .let { storyGroupItem ->
                ShareDialog(
                    shareType = storyGroupItem?.shareType,
                    shareUrl = storyGroupItem?.shareUrl,
                    context = context,
                    shareStyling = group.config.share,
                    layoutDirection = group.config.layoutDirection,
                    localization = group.localization
                ).apply {
                        isDismissible = false
                        onShareSelected = ShareStoryHandler(group)
                    }.show()
            }
    }
}
