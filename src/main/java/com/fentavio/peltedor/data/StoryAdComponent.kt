package com.fentavio.peltedor.data

import com.fentavio.peltedor.ad.PeltedorAdView

/**
 * Content of an ad layer: the ad view the host app's PeltedorAdViewProvider loaded for it (null
 * until one is loaded).
 */
internal class StoryAdComponent(
    var adView: PeltedorAdView? = null,
) : LayerContent()
