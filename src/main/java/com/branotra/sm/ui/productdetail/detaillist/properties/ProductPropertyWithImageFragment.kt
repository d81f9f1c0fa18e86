/*
 * Shows product images in an ImageSliderView: inflateBinding finds the slider, and onViewCreated
 * hands it only the first entry of images.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding2.ProductBoxBinding
import com.branotra.sm.R
import com.branotra.sm.ui.productdetail.detailimage.ImageSliderView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductPropertyWithImageFragment(
    val images: List<String>?
) : Hilt_ProductPropertyWithImageFragment<ProductBoxBinding>(R.layout.fragment_product_box) {

    // Looks up the layout's views; throws if a required one is missing.
    override fun inflateBinding(view: View): ProductBoxBinding {
        // This is the only required view; when it is absent, the exception names
        // productBoxImageView.
        val id = R.id.productBoxImageView
        val imageSliderView = ViewBindings.findChildViewById<ImageSliderView>(view, id)
        if (imageSliderView != null) {
            return ProductBoxBinding(view as ConstraintLayout, imageSliderView)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // images must be non-null and non-empty: null throws NullPointerException and an empty
        // list throws IndexOutOfBoundsException. The same first URL fills both arrays.
        binding.imageSliderView.setImages(arrayOf(images!![0]), arrayOf(images[0]), false)
    }
}
