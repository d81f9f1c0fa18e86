package com.fentavio.peltedor.config.styling.group

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fentavio.peltedor.StoryGroup

/**
 * The view of one story group in a list (the bar's cover, the feed's reel card). The list calls
 * [populateView] each time the group shown in it changes (null: an empty placeholder).
 */
abstract class StoryGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    abstract fun populateView(storyGroup: StoryGroup?)
}
