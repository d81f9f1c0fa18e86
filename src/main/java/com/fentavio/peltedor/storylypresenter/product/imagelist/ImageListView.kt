/*
 * A horizontal RecyclerView of image cards backed by its own ProductImageAdapter, with spacing
 * between items derived from the screen width. setup replaces the adapter's list, and that
 * replacement triggers a diff.
 */
package com.fentavio.peltedor.storylypresenter.product.imagelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.util.ScreenUtils

/**
 * Recyclerview that will hold the image cards
 * Will be used to display a scrollable list of images
 */
internal class ImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(
    context,
    attrs,
    defStyle
) {

    private val adapter: ProductImageAdapter = ProductImageAdapter()
    internal lateinit var onUserInteractionStarted: () -> Unit

    init {
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        setAdapter(adapter)
        setNestedScrollingEnabled(false)
        addItemSpacing()
    }

    private fun addItemSpacing() {
        // The spacing is 3.35% of the screen width, which is 36 px on a screen 1080 px wide.
        val spacing = ScreenUtils.screenRect.width().times(0.0335).toInt()
        val spacingItemDecoration = SpacingItemDecoration(spacing = spacing)
        addItemDecoration(spacingItemDecoration)
    }

    fun setup(imageLinks: List<String>) {
        // toList takes a copy, so later changes to the caller's list do not alter the adapter's
        // items behind the diff.
        this.adapter.items = imageLinks.toList()
    }
}
