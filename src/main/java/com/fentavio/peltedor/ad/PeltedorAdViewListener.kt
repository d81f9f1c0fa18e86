package com.fentavio.peltedor.ad

/** Receives an ad view that a [PeltedorAdViewProvider] loaded. */
interface PeltedorAdViewListener {
    fun onLoad(view: PeltedorAdView)
}
