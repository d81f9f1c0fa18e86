/*
 * Shows payment and instalment details: a list of instalment entries in a RecyclerView, plus an
 * HTML info text. onViewCreated shows the list only when instalments is non-null, and renders
 * instalmentInfo with HtmlImageGetter handling images.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.FragmentInstalmentInfoBinding
import app.checkout.slots.HtmlImageGetter
import app.product.view.InstallmentBankAdapter
import com.branotra.sm.R
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductInstalmentInfoFragment(
    val instalmentInfo: String?,
    val instalments: List<*>?
) : Hilt_ProductInstalmentInfoFragment<FragmentInstalmentInfoBinding>(R.layout.fragment_instalment_info) {

    // Views that the binding does not keep are only checked for presence.
    override fun inflateBinding(view: View): FragmentInstalmentInfoBinding {
        // id is set before each lookup, so the exception names the first view not found.
        var id = R.id.paymentAndInstalmentInformationTextView
        val informationTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (informationTextView != null) {
            id = R.id.productUsageInformationConstraintLayout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = R.id.recyclerViewInstallmentInfo
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    // The generated binding of fragment_instalment_info maps the same two views.
                    return FragmentInstalmentInfoBinding(view, null)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewInstallmentInfo.apply {
            // A non-null list is shown even when it is empty; null entries are dropped before they
            // reach InstallmentBankAdapter.
            if (instalments != null) {
                visibility = View.VISIBLE
                adapter = InstallmentBankAdapter(instalments.filterNotNull())
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
            } else {
                visibility = View.GONE
            }
        }
        val imgGetter = HtmlImageGetter(binding.paymentAndInstalmentInformationTextView)
        // The trim removes leading and trailing characters with codes up to space, such as tabs
        // and newlines; a null instalmentInfo sets null text, which a TextView shows as empty.
        binding.paymentAndInstalmentInformationTextView.text = instalmentInfo?.trim { it <= ' ' }?.let { text ->
            Html.fromHtml(
                text, HtmlCompat.FROM_HTML_MODE_LEGACY, imgGetter, null
            )
        }
    }

}
