/*
 * Shows a property table with optional usage notes. propertyInfos and usageInformation are copied
 * from the detail when the fragment is built. onViewCreated hides the title row for WARNING
 * sections, fills a vertical RecyclerView through a ProductDelegate over the property list, and
 * renders the usage information as HTML in its own block. onViewCreated reads the binding, so
 * inflateBinding must have succeeded first.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.TableInfoBinding
import app.checkout.slots.HtmlImageGetter
import app.product.detail.ProductDetailSection
import app.product.view.ProductDelegate
import com.branotra.sm.R
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.product.ProductDetail
import com.branotra.sm.util.ext.removeFirst
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailTableInfoFragment(
    detail: ProductDetail,
    val status: ProductDetailSection
) : Hilt_ProductDetailTableInfoFragment<TableInfoBinding>(R.layout.fragment_product_detail_table_info) {
    /**
     * Set in onViewCreated; a new adapter is made each time the view is created.
     */
    lateinit var adapter: ProductDelegate
    /**
     * May be null; onViewCreated uses orEmpty, so a null list gives an adapter with no rows.
     */
    val propertyInfos = detail.propertyInfos
    val usageInformation: String? = detail.usageInformation

    // Views that the binding does not keep are only checked for presence.
    override fun inflateBinding(view: View): TableInfoBinding {
        // Lookups run in this order and stop at the first missing id, which the exception names;
        // the root must also be a NestedScrollView.
        var id = R.id.cl_nutritional_facts_values
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = R.id.constraintLayoutTableInfoTitles
            val titlesLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (titlesLayout != null) {
                id = R.id.nutritionalRecyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = R.id.productUsageInformationConstraintLayout
                    val usageInformationLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (usageInformationLayout != null) {
                        id = R.id.productUsageInformationTextView
                        val usageInformationTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (usageInformationTextView != null) {
                            id = R.id.tv_nutritional_facts_title
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                id = R.id.tv_value
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                    return TableInfoBinding(
                                        view as NestedScrollView,
                                        titlesLayout,
                                        recyclerView,
                                        usageInformationLayout,
                                        usageInformationTextView
                                    )
                                }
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
        // Only WARNING hides the titles; every other section shows them.
        binding.constraintLayoutTableInfoTitles.visibility =
            if (status == ProductDetailSection.WARNING) View.GONE else View.VISIBLE

        adapter = ProductDelegate(
            layoutRes = R.layout.item_product_detail_table_info_value,
            items = propertyInfos.orEmpty(),
            0
        )
        binding.nutritionalRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Qualified with the fragment because, inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ProductDetailTableInfoFragment.adapter
        }
        // Visibility depends on the raw value, while the text below is set only from the value
        // left after removeFirst and trim, so the two checks can disagree.
        binding.productUsageInformationConstraintLayout.visibility =
            if (usageInformation.isNullOrEmpty()) View.GONE else View.VISIBLE
        val usageInfoHtmlText =
            usageInformation?.removeFirst("<p>")?.removeFirst("</p>")?.trim()
        if (!usageInfoHtmlText.isNullOrEmpty()) {
            val imgGetter = HtmlImageGetter(binding.productUsageInformationTextView)
            // Compact mode separates block elements with single line breaks; HtmlImageGetter
            // supplies the drawables for img tags.
            val spannedHtmlText = HtmlCompat.fromHtml(
                usageInfoHtmlText,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                imgGetter,
                null
            )
            binding.productUsageInformationTextView.text = spannedHtmlText
        }
    }

}
