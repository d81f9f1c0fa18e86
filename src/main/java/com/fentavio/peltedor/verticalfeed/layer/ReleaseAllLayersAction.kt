/*
 * Calls release on every layer view held in the given map; the map's entries themselves are left
 * in place.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal object ReleaseAllLayersAction : (MutableMap<String, BaseLayerView>) -> Unit {
    override fun invoke(existingLayers: MutableMap<String, BaseLayerView>) {
        existingLayers.values.forEach { layer -> layer.release() }
    }
}
