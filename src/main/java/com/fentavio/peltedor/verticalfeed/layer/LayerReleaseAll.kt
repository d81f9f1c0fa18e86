/*
 * Calls release on every layer view among the map's values. The keys are ignored, and an empty map
 * does nothing.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal object LayerReleaseAll : (Map<*, BaseLayerView>) -> Unit {

    override fun invoke(layoutMap: Map<*, BaseLayerView>) {
        layoutMap.values.forEach { it.release() }
    }
}
