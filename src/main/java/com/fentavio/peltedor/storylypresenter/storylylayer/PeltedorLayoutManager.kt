package com.fentavio.peltedor.storylypresenter.storylylayer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout manager of the story layer container: one story page after another, horizontally. The
 * container moves between stories by index (scrollToPosition), never by the user's drag.
 */
internal class PeltedorLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false
}
