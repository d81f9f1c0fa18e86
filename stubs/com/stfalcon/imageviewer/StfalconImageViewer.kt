// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, not served here): a full-screen
// dialog with a ViewPager2 of images (no zoom/swipe-to-dismiss gestures), built like the library's Builder.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Unlike the library's viewer, which also lets the caller change the shown position, update the
 * images and return to a transition view, this one offers only show and dismiss.
 */
class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    private var dialog: Dialog? = null

    /** The library's builder data: images, loader, start position and background colour. */
    class BuilderData<T>(val images: List<T>, val imageLoader: ImageLoader<T>) {
        var backgroundColor: Int = Color.BLACK
        var startPosition: Int = 0
    }

    class Builder<T>(private val context: Context, images: List<T>, imageLoader: ImageLoader<T>) {
        val data = BuilderData(images, imageLoader)

        fun withStartPosition(position: Int): Builder<T> = apply { data.startPosition = position }

        fun withBackgroundColor(color: Int): Builder<T> = apply { data.backgroundColor = color }

        fun build(): StfalconImageViewer<T> = StfalconImageViewer(this)

        /**
         * The library's show takes an animate flag, true by default, for its opening transition;
         * this one takes none and always opens without animation.
         */
        fun show(): StfalconImageViewer<T> = build().also { it.show() }

        internal fun createDialog(): Dialog {
            val pager = ViewPager2(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundColor(data.backgroundColor)
                adapter = PagerAdapter(data)
            }
            pager.setCurrentItem(data.startPosition.coerceIn(0, (data.images.size - 1).coerceAtLeast(0)), false)
            return Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setContentView(pager)
                setCancelable(true)
            }
        }
    }

    private class PagerAdapter<T>(private val data: BuilderData<T>) : RecyclerView.Adapter<PagerAdapter.Holder>() {
        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            data.imageLoader.loadImage(holder.imageView, data.images[position])
        }

        override fun getItemCount() = data.images.size
    }

    fun show() {
        if (dialog == null) dialog = builder.createDialog()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
