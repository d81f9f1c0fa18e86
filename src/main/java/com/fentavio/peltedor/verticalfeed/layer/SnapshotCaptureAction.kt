/*
 * Each time it is invoked, returns the container's snapshot from captureSnapshot(false), which may
 * be null.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.graphics.Bitmap

internal class SnapshotCaptureAction(
    @JvmField val layerContainer: VerticalFeedLayerView
) : () -> Bitmap? {

    // Manage snapshot
    override fun invoke(): Bitmap? {
        return layerContainer.captureSnapshot(false)
    }
}
