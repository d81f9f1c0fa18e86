/*
 * Hands a group and its update to the view's group recycler view, and skips the call while that
 * recycler view is null.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class GroupEventForwarder(private val view: PeltedorVerticalFeedPresenterView) : (PeltedorGroupItem, PeltedorGroupItem) -> Unit {

    override fun invoke(group: PeltedorGroupItem, update: PeltedorGroupItem) {
        view.peltedorGroupRecyclerView?.onGroupChanged(group, update)
    }
}
