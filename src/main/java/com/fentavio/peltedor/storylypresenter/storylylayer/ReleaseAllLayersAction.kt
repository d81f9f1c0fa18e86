package com.fentavio.peltedor.storylypresenter.storylylayer

/**
 * This class calls release function for all layers
 */
internal object ReleaseAllLayersAction : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(layers: Map<String, BaseLayerView>) {
        // Releases every layer in map order; an empty map does nothing.
        layers.values.forEach { layer ->
            layer.release()
        }
    }
}
