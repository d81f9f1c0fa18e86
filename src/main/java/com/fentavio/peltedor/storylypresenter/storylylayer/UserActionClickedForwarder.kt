package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.PeltedorLayerItem

/**
 * The class forwards user action clicked callbacks to the layer's onUserActionClicked callback
 */
internal class UserActionClickedForwarder(private val layer: LayerPresenter) : (@JvmSuppressWildcards PeltedorLayerItem, @JvmSuppressWildcards String?, @JvmSuppressWildcards List<*>?) -> Unit {
    override fun invoke(
        layerItem: PeltedorLayerItem,
        actionUrl: String?,
        products: List<*>?
    ) {
        // Reads the layer's callback on each call, so clearing it turns this into a no-op.
        layer.onUserActionClicked?.invoke(layerItem, actionUrl, products)
    }
}
