/*
 * Hosts a single story group view inside a FrameLayout. The child is built once, at construction,
 * by a factory chosen from the setting's type. Assigning peltedorGroupItem afterwards pushes the
 * item into that child and repopulates it.
 */
package com.fentavio.peltedor.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.styling.group.StoryGroupView
import com.fentavio.peltedor.config.styling.group.StoryGroupViewFactory
import com.fentavio.peltedor.data.PeltedorGroupItem
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
internal class StoryGroupItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val config: PeltedorConfig,
    val setting: InstanceSetting
) :
    FrameLayout(
        context,
        attrs,
        defStyle
    ) {

    /**
     * Runs on every assignment, even of the same item. The item is handed on only when the child
     * is a BaseStoryGroupView, but populateView runs for any child and receives null when the item
     * is null.
     */
    var peltedorGroupItem: PeltedorGroupItem? by Delegates.observable<PeltedorGroupItem?>(null) { _, _, _ ->
        (storyGroupView as? BaseStoryGroupView)?.peltedorGroupItem = peltedorGroupItem
        storyGroupView?.populateView(peltedorGroupItem?.toStoryGroup())
    }

    internal var storyGroupView: StoryGroupView? = null

    init {
        // The group view type with ordinal 1 has its own factory; all others use the default one
        val burgerView: StoryGroupViewFactory =
            when (setting.type.ordinal) {
                1 -> SecondaryStoryGroupViewFactory(
                    context,
                    setting
                )
                else -> DefaultStoryGroupViewFactory(
                    context,
                    setting
                )
            }

        // The created view is kept in storyGroupView so later item assignments can reach it, then
        // added at wrap-content size.
        val view = burgerView.createView()
        storyGroupView = view
        addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }
}
