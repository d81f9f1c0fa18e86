/*
 * Hides every layer view in the map; keys are ignored and an empty map does nothing.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal object LayerHideAllHandler : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(layers: Map<String, BaseLayerView>) {
        layers.values.forEach { layer -> layer.hide() }
    }
}
