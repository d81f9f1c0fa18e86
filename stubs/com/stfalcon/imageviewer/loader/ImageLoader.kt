// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, not served here): the image loader callback.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

/** Loads one image of the viewer into the given view. */
fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
