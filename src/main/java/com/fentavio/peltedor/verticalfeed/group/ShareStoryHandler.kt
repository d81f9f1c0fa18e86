/*
 * Passes the share type the user picked on to the group's shareStory method.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.storylypresenter.share.StoryShareType

internal class ShareStoryHandler(
    private val group: VerticalFeedGroupView
) : Function1<StoryShareType, Unit> {
    override fun invoke(type: StoryShareType) {
        group.shareStory(type)
    }
}
