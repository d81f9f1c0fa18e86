package com.branotra.sm.util.ext

import android.widget.ImageView
import coil3.request.ImageRequest

// The Kotlin call forms of the image helpers ImageViewExtKt holds.

/** Loads url into the view at its original size; configure edits the request first. */
fun ImageView.loadImage(url: String?, configure: ((ImageRequest.Builder) -> Unit)? = null) =
    ImageViewExtKt.loadImage(this, url, configure, if (configure == null) 4 else 0)
fun ImageView.loadImageOrHide(url: String?) = ImageViewExtKt.loadImageOrHide(this, url)
fun ImageView.tintImage(colorRes: Int) = ImageViewExtKt.tintImage(this, colorRes)
fun ImageView.setImageResourceId(resId: Int) = ImageViewExtKt.setImageResourceId(this, resId)
fun ImageView.setImageResourceOrHide(resId: Int?) = ImageViewExtKt.setImageResourceOrHide(this, resId)
