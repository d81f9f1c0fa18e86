/*
 * Bottom-sheet dialog that shows the title and description of one ProductCampaign. The binding is
 * built by hand from the inflated layout. The dialog cannot be cancelled by an outside tap, and it
 * installs BottomSheetShowListener on show. productCampaign must be assigned before the view is
 * created, or the sheet closes at once.
 */
package com.branotra.sm.ui.cart.specialcampaigns.detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import databinding.FragmentSpecialCampaignDetailsBinding
import app.dialog.BottomSheetShowListener
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig

import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.ui.cart.specialcampaigns.CampaignCallbacks

import errors.ErrorReporter

class SpecialCampaignDetailsDialogFragment(
    val campaignCallbacks: CampaignCallbacks? = null,
) : Hilt_SpecialCampaignDetailsDialogFragment<FragmentSpecialCampaignDetailsBinding>(LayoutIds.fragment_special_campaign_details) {

    /**
     * Assigned by the opener before the sheet shows; a sheet the system re-creates has none and
     * closes.
     */
    lateinit var productCampaign: ProductCampaign

    /**
     * Each required child is looked up in turn, and id keeps the last id tried. If a lookup fails,
     * the report names that view. For example, a missing title view reports title_text_view, and
     * null is returned instead of a binding. The root must be a FrameLayout or the cast throws.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.description_text_view
        val descriptionTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (descriptionTextView != null) {
            val rootLayout = view as FrameLayout
            id = ViewIds.root_scroll_view
            val rootScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id)
            if (rootScrollView != null) {
                id = ViewIds.title_text_view
                val titleTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (titleTextView != null) {
                    // rootLayout is passed twice, once as the root and once as a named child slot,
                    // so the argument order must match the binding's constructor.
                    return FragmentSpecialCampaignDetailsBinding(
                        null,
                        rootLayout,
                        titleTextView,
                        rootLayout,
                        rootScrollView,
                        descriptionTextView,
                    )
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            StringResources.title_campaign_detail,
            StyleIds.TextAppearance_SanalMarket_Headline3,
            ColorResources.basic_color_900,
        )
    }

    /**
     * Once this sheet is ready, it asks the fragment held by campaignCallbacks to dismiss its own
     * sheet. Without callbacks or a fragment, nothing happens.
     */
    override fun onSheetReady() { campaignCallbacks?.fragment?.dismissSheet() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside taps are blocked here; the back key is not affected by this call.
        dialog.setCanceledOnTouchOutside(false)

        dialog.setOnShowListener(BottomSheetShowListener(this, 0))

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading an unassigned lateinit property would throw, so this check must come before any
        // use of productCampaign. The early dismiss also skips showBackButton and the binding
        // writes.
        if (!::productCampaign.isInitialized) return dismiss()
        showBackButton()

        binding.titleTextView.text = productCampaign.title
        binding.descriptionTextView.text = productCampaign.description
    }
}
