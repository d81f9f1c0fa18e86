/*
 * Shows a product's general text. onViewCreated renders the body and the usage information through
 * showHtmlText, passes descriptionImage to loadImageOrHide, and hides the usage block when there
 * is no usage text. showHtmlText turns HTML into styled text, replaces each link span with a
 * UrlClickSpan bound to this fragment, and enables link taps. Blank or null text hides the target
 * view instead. onViewCreated reads the binding, so inflateBinding must have succeeded first.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.binding2.GeneralPropertyBinding
import app.checkout.slots.HtmlImageGetter
import app.product.detail2.UrlClickSpan
import com.branotra.sm.R
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.product.ProductDetail
import com.branotra.sm.util.ext.loadImageOrHide
import com.branotra.sm.util.ext.removeFirst
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralPropertyFragment(
    val productDetail: ProductDetail
) : Hilt_GeneralPropertyFragment<GeneralPropertyBinding>(R.layout.fragment_general_property) {

    /**
     * Read once, when the fragment is built, from the constructor's productDetail.
     */
    val usageInformation: String? = productDetail.usageInformation

    // Looks up the layout's views; throws if a required one is missing.
    override fun inflateBinding(view: View): GeneralPropertyBinding {
        // id follows the view being looked up, so the exception names the first missing one; if
        // only the description text view is found, the image view's id is reported.
        var id = R.id.productGeneralPropertyDescriptionTextView
        val descriptionTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (descriptionTextView != null) {
            id = R.id.productGeneralPropertyImageView
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageView != null) {
                id = R.id.productGeneralPropertyUsageInformationConstraintLayout
                val usageInformationLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (usageInformationLayout != null) {
                    id = R.id.productGeneralPropertyUsageInformationTextView
                    val usageInformationTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (usageInformationTextView != null) {
                        return GeneralPropertyBinding(
                            view as NestedScrollView,
                            descriptionTextView,
                            imageView,
                            usageInformationLayout,
                            usageInformationTextView
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            showHtmlText(productDetail.body, textViewDescription)
            showHtmlText(usageInformation, textViewUsageInformation)
            imageViewDescription.loadImageOrHide(
                url = productDetail.descriptionImage
            )
            // Uses isNullOrEmpty, while showHtmlText uses isNullOrBlank, so usage text made only
            // of spaces keeps this block visible but hides its text view.
            constraintLayoutUsageInformation.visibility =
                if (usageInformation.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun showHtmlText(text: String?, textView: MaterialTextView) {
        if (!text.isNullOrBlank()) {
            // The text passes through removeFirst with "<p>" and then "</p>" before trimming;
            // legacy mode is used, HtmlImageGetter handles img tags, and there is no custom tag
            // handler.
            val sequence = Html.fromHtml(
                text.removeFirst("<p>").removeFirst("</p>").trim(),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                HtmlImageGetter(textView), null
            )
            // A mutable copy is needed so spans can be added and removed.
            var strBuilder = SpannableStringBuilder(sequence)
            // The span array is taken once, before the loop, so removing spans inside the loop
            // does not disturb the iteration.
            val urls =
                strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
            // Replace each link span with one that handles the click here
            for (span in urls) {
                // The new span copies the old one's start, end and flags, so it covers the same
                // text.
                strBuilder.setSpan(
                    UrlClickSpan(span, this@GeneralPropertyFragment),
                    strBuilder.getSpanStart(span),
                    strBuilder.getSpanEnd(span),
                    strBuilder.getSpanFlags(span)
                )
                strBuilder.removeSpan(span)
            }
            textView.text = strBuilder
            // Without LinkMovementMethod the TextView does not pass taps on to the click spans.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

}
