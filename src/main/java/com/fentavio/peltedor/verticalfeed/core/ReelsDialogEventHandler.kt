/*
 * Forwards a group change, old group first, to the reels dialog's group view; if either is null,
 * nothing happens.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class ReelsDialogEventHandler(
    private val view: STRVerticalFeedView,
) : (PeltedorGroupItem, PeltedorGroupItem) -> Unit {
    override fun invoke(oldGroup: PeltedorGroupItem, newGroup: PeltedorGroupItem) {
        view.reelsDialog?.groupView?.onGroupChanged(oldGroup, newGroup)
    }
}
