/*
 * Wraps one ReelsListItemView in a frame. Assigning peltedorGroupItem converts it with
 * toStoryGroup and pushes the result into that child through populateView. The item stays readable
 * on the cell, which ContentDescriptionProvider uses.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
internal class StoryGroupItemView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val config: PeltedorVerticalFeedConfig,
    val setting: ReelsInstanceSetting,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Built once in init. Every assignment of peltedorGroupItem, even an equal or null value,
     * repopulates this view.
     */
    internal var storyGroupView: StoryGroupView?

    internal var peltedorGroupItem: PeltedorGroupItem? by Delegates.observable(
        null
    ) { _, _, _ ->
        this.storyGroupView?.populateView(peltedorGroupItem?.toStoryGroup())
    }

    /**
     * Creates the child once; later item changes reuse it instead of rebuilding it.
     */
    init {
        storyGroupView = ReelsListItemView(context, setting)
        addView(storyGroupView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
