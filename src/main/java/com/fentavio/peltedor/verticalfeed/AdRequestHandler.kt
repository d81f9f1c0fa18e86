/*
 * Forwards an ad request listener to the view's vertical feed ad view provider, and does nothing
 * while no provider is set.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.ad.PeltedorAdViewListener

internal class AdRequestHandler(
    private val view: PeltedorVerticalFeedPresenterView
) : (PeltedorAdViewListener) -> Unit {

    override fun invoke(listener: PeltedorAdViewListener) {
        view.peltedorVerticalFeedAdViewProvider?.onRequest(listener)
    }
}
