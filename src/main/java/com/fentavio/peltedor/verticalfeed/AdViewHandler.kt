/*
 * Passes a feed group to the view's ad manager, which loads that group's ads.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class AdViewHandler(
    val view: PeltedorVerticalFeedPresenterView,
) : (PeltedorGroupItem) -> Unit {
    override fun invoke(group: PeltedorGroupItem) {
        view.adViewManager.loadAdGroup(group = group)
    }
}
