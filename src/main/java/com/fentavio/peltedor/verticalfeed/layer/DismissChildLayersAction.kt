/*
 * Walks the feed layer's direct children when invoked and dismisses each one that is a
 * ChildLayerView.
 */
package com.fentavio.peltedor.verticalfeed.layer

import androidx.core.view.children
import com.fentavio.peltedor.storylypresenter.storylylayer.ChildLayerView

internal class DismissChildLayersAction(
    private val feedLayer: VerticalFeedLayerView
) : () -> Unit {
    override fun invoke() {
        feedLayer.children.forEach { view ->
            if (view is ChildLayerView) {
                view.dismiss()
            }
        }
    }
}
