package com.fentavio.peltedor.data

/**
 * What a layer item says about how it is shown: its kind ([type], e.g. "counter"), how a text
 * layer's entrance is split ([animatedBy]; null: as a box) and which way a counter rolls.
 */
internal data class LayerItemData(
    val type: String? = null,
    val animatedBy: AnimatedBy? = null,
    val animationDirection: AnimationDirection? = null,
)
