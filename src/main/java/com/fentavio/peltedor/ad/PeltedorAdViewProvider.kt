package com.fentavio.peltedor.ad

/**
 * Supplied by the host app to fill the ad story groups: the SDK asks for an ad view, and the host
 * hands it to [PeltedorAdViewListener.onLoad] once loaded.
 */
abstract class PeltedorAdViewProvider {
    abstract fun onRequest(listener: PeltedorAdViewListener)
}
