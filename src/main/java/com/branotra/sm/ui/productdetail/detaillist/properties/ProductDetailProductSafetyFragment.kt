/*
 * Shows a product's safety section, with two selector buttons over a text area. onViewCreated
 * first calls showSafetyInfo, which selects the supplier selector, hides the safety info view and
 * fills the supplier text from productSafetyInfo. It then gives each selector a
 * SafetyImageClickListener, passing 0 for the supplier selector and 1 for the safety info
 * selector. showSafetyInfo reads the binding and calls requireContext, so it may run only while
 * the view exists.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding2.ProductSafetyBinding
import app.product.detail2.SafetyImageClickListener
import com.branotra.sm.R
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.product.ProductDetail
import com.branotra.sm.util.ext.setHtmlText

class ProductDetailProductSafetyFragment(
    @JvmField val productDetail: ProductDetail
) : BaseProductDetailPropertyFragment<ProductSafetyBinding>(R.layout.fragment_product_detail_product_safety) {

    // Views that the binding does not keep are only checked for presence.
    override fun inflateBinding(view: View): ProductSafetyBinding {
        // Each id is set before its lookup, so the exception names the first view not found; when
        // only the first button exists, buttonSupplierInfo is reported.
        var id = R.id.buttonProductSafetyImage
        val productSafetyImageButton = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (productSafetyImageButton != null) {
            id = R.id.buttonSupplierInfo
            val supplierInfoButton = ViewBindings.findChildViewById<AppCompatButton>(view, id)
            if (supplierInfoButton != null) {
                id = R.id.constraintLayoutProductSafetyButtons
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.imageViewProductSafetyInfo
                    val productSafetyImageView = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (productSafetyImageView != null) {
                        id = R.id.textViewProductSafetyInfo
                        val productSafetyTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (productSafetyTextView != null) {
                            id = R.id.viewProductSafetyDivider
                            val divider = ViewBindings.findChildViewById<View>(view, id)
                            if (divider != null) {
                                // The root must be a ConstraintLayout, or the cast throws
                                // ClassCastException after all lookups succeed.
                                return ProductSafetyBinding(
                                    view as ConstraintLayout,
                                    productSafetyImageButton,
                                    supplierInfoButton,
                                    productSafetyImageView,
                                    productSafetyTextView,
                                    divider
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSafetyInfo()
        binding.apply {
            supplierInfoSelector.setOnClickListener(
                SafetyImageClickListener(this@ProductDetailProductSafetyFragment, 0)
            )
            productSafetyInfoSelector.setOnClickListener(
                SafetyImageClickListener(this@ProductDetailProductSafetyFragment, 1)
            )
        }
    }

    fun showSafetyInfo() {
        binding.apply {
            supplierInfoSelector.isSelected = true
            productSafetyInfoSelector.isSelected = false
            productSafetyInfo.visibility = View.GONE
            supplierInfoTextView.visibility = View.VISIBLE
            // A null anywhere in this chain gives null and leads to the else branch, just as an
            // empty list does.
            val supplierDetails = productDetail.productSafetyInfo?.productSupplierInfo?.supplierDetails
            if (supplierDetails != null && supplierDetails.isNotEmpty()) {
                val html = StringBuilder("<div>")
                val context = requireContext()
                // getColor returns an ARGB value; masking with 0x00FFFFFF drops the alpha byte so
                // the format gives exactly six hex digits, so 0xFF336699 becomes "#336699".
                val colorValue = ContextCompat.getColor(context, R.color.basic_700) and 0x00FFFFFF
                val colorValueHex = String.format("#%06X", colorValue)
                for (detail in supplierDetails) {
                    val name = detail.name.trim()
                    val value = detail.value.trim()
                    // A pair whose name or value is empty after trimming is skipped; if every pair
                    // is skipped, only an empty div is passed to setHtmlText.
                    if (name.isNotEmpty() && value.isNotEmpty()) {
                        // Each pair becomes a paragraph: the name in bold in the computed color, a
                        // line break, then the value.
                        html.append("<p><strong><span style=\"color:$colorValueHex;\">")
                            .append(name)
                            .append("</span></strong><br>")
                            .append(value)
                            .append("</p>\n\n")
                    }
                }
                html.append("</div>")
                supplierInfoTextView.setHtmlText(html.toString())
            } else {
                // With no supplier details, the fallback message is shown as plain text, or empty
                // text when the message is null too.
                supplierInfoTextView.text = (
                        productDetail.productSafetyInfo?.productSupplierInfo?.noSupplierInfoMessage
                            ?: ""
                        )
            }
        }
    }

}
