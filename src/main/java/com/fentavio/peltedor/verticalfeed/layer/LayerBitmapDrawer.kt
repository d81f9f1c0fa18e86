/*
 * Paints each layer's current bitmap onto one shared canvas in list order, so later layers cover
 * earlier ones where they overlap.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.graphics.Canvas
import android.view.ViewGroup.MarginLayoutParams
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerBitmapDrawer(
    @JvmField val canvas: Canvas
) : (List<BaseLayerView>) -> Unit {

    override fun invoke(layers: List<BaseLayerView>) {
        for (layer in layers) {
            // Layers with no bitmap are skipped. If the layout params are not margin params, the
            // layer is drawn at (0f, 0f); leftMargin 12 and topMargin 40 draw it at (12f, 40f).
            layer.currentBitmap?.let {
                canvas.drawBitmap(
                    /* bitmap = */ it,
                    /* left = */ (layer.layoutParams as? MarginLayoutParams)?.leftMargin?.toFloat() ?: 0f,
                    /* top = */ (layer.layoutParams as? MarginLayoutParams)?.topMargin?.toFloat() ?: 0f,
                    /* paint = */ null,
                )
            }
        }
    }
}
