/*
 * Shows a campaign's description in a bottom sheet that opens fully expanded, with a close button
 * colored from the brand theme of the campaign's company. onCreate reads the description and
 * company id from the arguments, and onCreateDialog sets up the sheet's behavior. onViewCreated
 * then maps the company to a theme, reads that theme's primary and on-primary colors through a
 * ContextThemeWrapper, applies them to the button and sets the description text. A screen view is
 * logged on each resume.
 */
package com.branotra.sm.ui.inbox.campaign.info

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.ext.ContextUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentInboxCampaignInfoBinding as InboxCampaignInfoBinding
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class InboxCampaignInfoFragment :
    Hilt_InboxCampaignInfoFragment<InboxCampaignInfoBinding>(LayoutIds.fragment_inbox_campaign_info) {

    /**
     * Company id that picks the button theme. A "company_id" argument replaces it whenever
     * arguments exist, and a missing key there gives 0 from getInt.
     */
    @JvmField
    var companyId = 20

    /**
     * Text shown in the description view. getString returns null when the "description" key is
     * absent, and a TextView shows null text as empty.
     */
    @JvmField
    var description: String? = ""

    /**
     * Header title resource, with the text appearance and color resource used to draw it.
     */
    override fun getHeaderStyle(): TitleConfig =
            TitleConfig(
            StringResources.title_campaign_detail,
            StyleIds.TextAppearance_SanalMarket_Headline3,
            ColorResources.basic_color_900
        )

    // Binds the layout's views; reports the id of the first missing one.
    override fun inflateBinding(view: View): InboxCampaignInfoBinding? {
        val viewCouponInfoButton = ViewIds.couponInfoButton
        val couponInfoButton =
            ViewBindings.findChildViewById<MaterialButton>(view, viewCouponInfoButton)
                ?: run {
                    ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewCouponInfoButton))
                    return null
                }
        val viewCouponInfoDescription = ViewIds.couponInfoDescriptionTextView
        val couponInfoDescriptionTextView =
            ViewBindings.findChildViewById<AppCompatTextView>(view, viewCouponInfoDescription)
                ?: run {
                    ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewCouponInfoDescription))
                    return null
                }
        // The title view is only checked for presence and is not handed to the binding.
        val viewCouponTitle = ViewIds.couponTitleTextView
        ViewBindings.findChildViewById<AppCompatTextView>(view, viewCouponTitle)
            ?: run {
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewCouponTitle))
                return null
            }
        // The cast requires the layout root to be a NestedScrollView; any other root throws a
        // ClassCastException.
        return InboxCampaignInfoBinding(
            view as NestedScrollView,
            couponInfoButton,
            couponInfoDescriptionTextView
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            description = args.getString("description")
            companyId = args.getInt("company_id")
        }
        skipCollapsed = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog)
            .behavior.run {
                // skipCollapsed sends a hide from the expanded state straight to hidden, without
                // stopping at collapsed. SAVE_HIDEABLE restores only the hideable flag after
                // recreation, and STATE_EXPANDED opens the sheet at full height.
                skipCollapsed = true
                saveFlags = BottomSheetBehavior.SAVE_HIDEABLE
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.logScreenView(ScreenViewEvent.InboxCampaignDetail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandSheet()
        binding.couponInfoButton.setOnClickListener { dismiss() }
        binding.run {
            // fromId may return null. In that case the button keeps its layout colors and only the
            // description is set.
            val companyType = CompanyStore.CompanyType.Companion.fromId(companyId)
            companyType?.let {
                // This when is an expression over the enum, so it must list every CompanyType;
                // adding a type without a branch fails to compile.
                val themeId = when (it) {
                    CompanyStore.CompanyType.SANALMARKET -> StyleIds.Theme_Migros_SanalMarket
                    CompanyStore.CompanyType.ELEKTRONIK -> StyleIds.Theme_Migros_Elektronik
                    CompanyStore.CompanyType.YEMEK -> StyleIds.Theme_Migros_Yemek
                    CompanyStore.CompanyType.TAZEDIREKT -> StyleIds.Theme_Migros_Tazedirekt
                    CompanyStore.CompanyType.MION -> StyleIds.Theme_Migros_Mion
                    CompanyStore.CompanyType.PET -> StyleIds.Theme_Migros_Pet
                    CompanyStore.CompanyType.LOTTERY -> StyleIds.Theme_Migros_Lottery
                    CompanyStore.CompanyType.MACROCENTER -> StyleIds.Theme_Migros_MacroCenter
                    CompanyStore.CompanyType.HEMEN -> StyleIds.Theme_Migros_Hemen
                    CompanyStore.CompanyType.KURBAN -> StyleIds.Theme_Migros_Kurban
                }
                // The wrapper resolves attributes as they would be under the company theme,
                // without restyling the fragment's own context.
                val ctw = ContextThemeWrapper(requireContext(), themeId)
                // Both resolved values are applied as color ints to the button's background and
                // text.
                val primaryColor = ContextUtils.getThemeAttrValue(android.R.attr.colorPrimary, ctw)
                val textColorOnPrimary = ContextUtils.getThemeAttrValue(
                    com.google.android.material.R.attr.colorOnPrimary,
                    ctw
                )
                binding.couponInfoButton.run {
                    setBackgroundColor(primaryColor)
                    setTextColor(textColorOnPrimary)
                }
            }
            // Runs whether or not a company theme was found.
            couponInfoDescriptionTextView.text = description
        }
    }
}
