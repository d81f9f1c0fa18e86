/*
 * Exposes ReelsListRecyclerView.findVideoPlayer as a function value for finding the item view of a
 * group.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class ViewHolderLookup(
    private val view: ReelsListRecyclerView
) : (PeltedorGroupItem?) -> ReelsListItemView? {

    override fun invoke(value: PeltedorGroupItem?): ReelsListItemView? {
        return view.findVideoPlayer(value)
    }
}
