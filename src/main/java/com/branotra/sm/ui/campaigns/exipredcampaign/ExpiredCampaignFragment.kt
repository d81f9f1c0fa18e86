/*
 * Shows an expired-campaign screen as a bottom sheet that opens fully expanded, with a close
 * button and a go-to-campaign button. inflateBinding checks the layout for every view the screen
 * needs and builds the binding from the ones it keeps. onViewCreated then reads those views
 * through binding, attaches the sheet behavior and hands the buttons to one click listener class.
 */
package com.branotra.sm.ui.campaigns.exipredcampaign

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import bindings.FragmentExpiredCampaignBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.ui.campaigns2.ExpiredCampaignClickListener
import app.ui.campaigns2.ExpiredCampaignSheetCallback
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class ExpiredCampaignFragment : Hilt_ExpiredCampaignFragment<FragmentExpiredCampaignBinding>(LayoutIds.fragment_expired_campaign)
{
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    // Looks up every required view of the layout and fails on the first one that is missing
    override fun inflateBinding(view: View): FragmentExpiredCampaignBinding
    {
        // missingId always holds the ID being checked, so when a lookup fails and control falls to
        // the throw, the message names that view; e.g. if btn_close exists but the go button does
        // not, it holds btn_go_campaign_bottom_sheet.
        var missingId = ViewIds.btn_close
        val btnClose = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (btnClose != null)
        {
            missingId = ViewIds.btn_go_campaign_bottom_sheet
            val btnGoCampaignBottomSheet = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (btnGoCampaignBottomSheet != null)
            {
                missingId = ViewIds.cl_main_bottom_sheet
                val clMainBottomSheet = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                if (clMainBottomSheet != null)
                {
                    // The layout's root must be a ConstraintLayout; any other root type throws
                    // ClassCastException here, before the remaining checks.
                    val root = view as ConstraintLayout
                    missingId = ViewIds.iv_hourglass
                    // The hourglass, top handle, coordinator and both texts are only checked for
                    // presence; none of them is passed to the binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null)
                    {
                        missingId = ViewIds.iv_top_handler
                        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null)
                        {
                            missingId = ViewIds.main_coordinator
                            if (ViewBindings.findChildViewById<CoordinatorLayout>(view, missingId) != null)
                            {
                                missingId = ViewIds.tv_expired_campaign_description
                                if (ViewBindings.findChildViewById<TextView>(view, missingId) != null)
                                {
                                    missingId = ViewIds.tv_expired_campaign_title
                                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null)
                                    {
                                        return FragmentExpiredCampaignBinding(null, root, btnClose, btnGoCampaignBottomSheet, clMainBottomSheet, root)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName itself throws Resources.NotFoundException if missingId does not resolve
        // to a resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val clMainBottomSheet = binding.clMainBottomSheet
        // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet is a child of
        // a CoordinatorLayout whose layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(clMainBottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The callback gets this fragment, so it can act on the screen when the sheet's state
        // changes.
        bottomSheetBehavior.addBottomSheetCallback(ExpiredCampaignSheetCallback(this))
        // Both buttons share one listener class, told apart only by the integer passed with the
        // fragment: 0 here, 1 for the go button.
        binding.btnClose.setOnClickListener(ExpiredCampaignClickListener(this, 0))
        binding.btnGoCampaignBottomSheet.setOnClickListener(ExpiredCampaignClickListener(this, 1))
    }
}
