/*
 * Custom ConstraintLayout that inflates a slider layout, binds its circle-indicator strip and
 * ViewPager, and shows an array of image URLs as swipeable pages. Calling setImages wires the
 * pager adapter and a full-screen zoom viewer that opens at the tapped page. The binding is built
 * once in init, so the other methods rely on it being set.
 */
package com.branotra.sm.ui.productdetail.detailimage

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.binding2.ImageSliderBinding
import com.google.android.material.R
import com.branotra.sm.ui.common.PagerCircleStrip
import errors.ErrorReporter
import gallery.ImagePagerAdapter
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import com.branotra.sm.util.ext.loadImage
import app.resources.LayoutIds
import app.resources.ViewIds

class ImageSliderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    @JvmField
    val binding: ImageSliderBinding

    init {
        // The layout is inflated without attaching and then added explicitly, so root is the
        // inflated layout's own root, not this view.
        val root = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_image_slider, this, false)
        addView(root)
        // Id of the child that is looked up last; reported when it is missing
        var viewId = ViewIds.pagerCircleStripImageSlider
        val strip: PagerCircleStrip? = ViewBindings.findChildViewById(root, viewId)
        // The pager is looked up only after the strip is found, so viewId names whichever lookup
        // failed.
        val pager: ViewPager? = if (strip != null) {
            viewId = ViewIds.viewPagerImageSlider
            ViewBindings.findChildViewById(root, viewId)
        } else {
            null
        }
        // A missing view is reported and then thrown, so binding is never built from nulls.
        if (strip == null || pager == null) {
            ErrorReporter.fail("Missing required view with ID: ${root.resources.getResourceName(viewId)}")
            throw NullPointerException()
        }
        binding = ImageSliderBinding(root as ConstraintLayout, strip, pager)
    }

    fun setImageSliderPadding(@Px size: Int) {
        (binding.pager as ViewPager).setPadding(size, size, size, size)
    }

    fun setImages(
        images: Array<String>,
        zoomedImages: Array<String>,
        extraPadding: Boolean = false,
    ) {
        val context = context
        val adapter = ImagePagerAdapter(context, images, extraPadding)
        // With an empty array nothing is attached, so the pager and strip are left as they were.
        if (images.isNotEmpty()) {
            val loader = ImageLoader<String> { imageView, url -> imageView.loadImage(url) }
            val viewer = StfalconImageViewer.Builder(context, ArrayList(zoomedImages.asList()), loader)

            val colorSurface = R.attr.colorSurface
            val typedValue = TypedValue()
            // The theme's colorSurface is resolved, following references, and its data is used as
            // the viewer background.
            context.theme.resolveAttribute(colorSurface, typedValue, true)
            viewer.withBackgroundColor(typedValue.data)
            // The tapped page's index selects the start image in zoomedImages, so tapping page 2
            // opens zoomedImages[2].
            adapter.onImageAction = { position -> viewer.withStartPosition(position).show() }
            val pager = binding.pager as ViewPager
            val strip = binding.strip as PagerCircleStrip
            pager.adapter = adapter
            strip.apply {
                setViewPager(binding.pager as ViewPager)
                // Only one image hides the strip; two or more show it.
                visibility = if (images.size < 2) GONE else VISIBLE
            }
        }
    }
}
