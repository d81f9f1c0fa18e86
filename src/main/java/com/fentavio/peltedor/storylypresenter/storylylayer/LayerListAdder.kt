/*
 * Adds each given view to the presenter via addLayer, in list order.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class LayerListAdder(private val presenter: LayerPresenter) : ((List<BaseLayerView>) -> Unit) {

    override fun invoke(items: List<BaseLayerView>) = items.forEach(presenter::addLayer)

}
