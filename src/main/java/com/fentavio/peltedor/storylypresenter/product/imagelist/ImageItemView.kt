/*
 * Builds one image card. setupView sizes a rounded card from the screen width and preloads the
 * bitmap to learn its aspect ratio. Once the ratio is known, it adds the image and a stroked
 * border at the matching width and loads the image into it. reset clears both Glide requests and
 * detaches every child so a recycled view can be set up again. It must run before setupView,
 * because setupView adds the card once more. imageTarget keeps the preload request so that reset
 * can cancel it.
 */
package com.fentavio.peltedor.storylypresenter.product.imagelist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.ui.BackgroundDrawables
import com.fentavio.peltedor.util.ui.STRCardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

/**
 * Will display the image cards on the product list view
 */
@SuppressLint("ViewConstructor")
internal class ImageItemView(context: Context) : FrameLayout(context) {

    private val cardView: STRCardView by lazy {
        STRCardView(context).apply {
            setCardElevation(0F)
        }
    }

    private val imageView: ImageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    private val imageBorder: View by lazy {
        View(context)
    }

    var imageTarget: Target<*>? = null

    fun reset() {
        Glide.with(context.applicationContext).clear(imageView)
        Glide.with(context.applicationContext).clear(imageTarget)

        cardView.removeAllViews()
        removeAllViews()
    }

    fun setupView(imageUrl: String) {
        // Height is 43.5% of the screen width, so a screen 1080 px wide gives 469 px.
        val height = ScreenUtils.screenRect.width().times(0.435).toInt()

        // At 469 px the radius is 30 (469 * 0.065 = 30.485, truncated), and the card's own radius
        // is 10% larger, 33.
        val cornerRadius = (height * 0.065f).toInt().toFloat()
        cardView.radius = cornerRadius * 1.1F
        imageBorder.background = BackgroundDrawables.createBackground(
            view = this,
            radius = cornerRadius,
            color = Color.TRANSPARENT,
            strokeColor = Color.parseColor("#EEEEEE"),
            strokeWidth = (height * 0.01f).toInt()
        )

        val parentLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, height).apply {
            gravity = Gravity.CENTER
        }

        addView(cardView, parentLayoutParams)

        imageTarget =

            Glide.with(context.applicationContext)
                .asBitmap()
                .load(imageUrl)
                .listener(
                    BitmapAspectListener { aspectRatio ->
                        cardView.removeAllViews()

                        // The ratio is height over width, so width is height divided by it: a
                        // ratio of 0.5 and a height of 469 give 938, and a null ratio falls back
                        // to a square card.
                        val calculatedWidth = aspectRatio?.let { height.div(aspectRatio) }
                            ?.toInt() ?: height

                        cardView.addView(
                            /* child = */ imageView,
                            /* params = */ LayoutParams(calculatedWidth, height)
                        )

                        // The border is added after the image, so it is drawn on top of it.
                        cardView.addView(
                            /* child = */ imageBorder,
                            /* params = */ LayoutParams(calculatedWidth, height)
                        )

                        loadImage(imageUrl)
                    }
                ).preload()
    }

    private fun loadImage(url: String) {
        Glide.with(context.applicationContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
