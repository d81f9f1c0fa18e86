package com.fentavio.peltedor.storylylist

import android.content.Context
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory

/**
 * The story bar's item views: the energized look (thumbnail card with its preview video under the
 * cover) is StoryGroupItemView2, the others the classic cover (ClassicStoryGroupView). GUESS: which
 * factory the item view picks follows the ListType order (an earlier guess), so both decide by the
 * settings' type.
 */
internal class SecondaryStoryGroupViewFactory(
    private val context: Context,
    private val setting: InstanceSetting,
) : StoryGroupViewFactory() {
    override fun createView(): StoryGroupView =
        if (setting.type == ListType.Energized) StoryGroupItemView2(context, setting) else ClassicStoryGroupView(context, setting)
}

internal class DefaultStoryGroupViewFactory(
    private val context: Context,
    private val setting: InstanceSetting,
) : StoryGroupViewFactory() {
    override fun createView(): StoryGroupView =
        if (setting.type == ListType.Energized) StoryGroupItemView2(context, setting) else ClassicStoryGroupView(context, setting)
}
