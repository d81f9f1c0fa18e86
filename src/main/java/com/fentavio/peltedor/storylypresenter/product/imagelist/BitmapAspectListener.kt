/*
 * Turns a loaded bitmap into its height-to-width ratio and hands it to the callback, or hands null
 * when the load fails or the width is zero.
 */
package com.fentavio.peltedor.storylypresenter.product.imagelist

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class BitmapAspectListener(
    private val callback: (Float?) -> Unit
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val width = resource.width.toFloat()
        val height = resource.height.toFloat()

        // A zero width reports null instead of dividing by zero.
        if (width == 0f) {
            callback(null)
        } else {
            // A bitmap 200 wide and 100 high gives 100 / 200 = 0.5.
            callback(height.div(width))
        }

        // Returning false lets Glide go on to notify the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        callback(null)
        return false
    }
}
