/*
 * Passes each ad listener to the view's ad view provider; when no provider is set, the request is
 * dropped.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.ad.PeltedorAdViewListener

internal class AdViewRequestHandler(
    private val view: STRVerticalFeedView,
) : (PeltedorAdViewListener) -> Unit{
    override fun invoke(listener: PeltedorAdViewListener) {
        view.peltedorVerticalFeedAdViewProvider?.onRequest(listener)
    }
}
