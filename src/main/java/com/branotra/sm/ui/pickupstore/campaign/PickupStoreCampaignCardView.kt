/*
 * Builds a card view that inflates the campaign card layout into itself and checks that each
 * expected child view is present. It exposes one click hook for callers. The constructor inflates
 * the layout, adds it as its only child and then binds it. If any child is missing, its resource
 * name is reported and construction throws. setCampaignCardListener reads the binding, so it
 * depends on init having finished.
 */
package com.branotra.sm.ui.pickupstore.campaign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.ContainerBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.material.textview.MaterialTextView
import errors.ErrorReporter

class PickupStoreCampaignCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ContainerBinding

    init {
        // Passing false means inflate returns the layout's own root instead of attaching it, so
        // addView is needed and bindChildViews gets that root.
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_pick_up_store_campaign_card_view,this, false)
        addView(view)
        binding = bindChildViews(view)
    }

    // Binds the inflated layout; fails when a required child view is missing.
    private fun bindChildViews(view: View): ContainerBinding {
        // missingId always holds the ID being checked, so a failed lookup falls through with that
        // ID. For example, if the barrier is found but the icon frame is not, the frame's ID is
        // reported.
        var missingId = ViewIds.barrierPickUpStoreCampaignDetail
        if (ViewBindings.findChildViewById<Barrier>(view, missingId) != null) {
            missingId = ViewIds.frameLayoutPickupStoreCampaignIcon
            val iconLayout = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
            if (iconLayout != null) {
                missingId = ViewIds.imageViewPickupStoreCampaignIcon
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                    missingId = ViewIds.imageViewPickupStoreSeeCampaign
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) != null) {
                        missingId = ViewIds.linearLayoutPickupStoreSeeCampaign
                        val seeCampaignLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                        if (seeCampaignLayout != null) {
                            missingId = ViewIds.textViewPickupStoreCampaignDetail
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
                                missingId = ViewIds.textViewPickupStoreCampaignTitle
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
                                    missingId = ViewIds.textViewPickupStoreSeeCampaign
                                    if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
                                        // This is reached only when all eight lookups succeed. The
                                        // cast fails if the layout's root is not a
                                        // ConstraintLayout.
                                        return ContainerBinding(view as ConstraintLayout, 3, iconLayout, seeCampaignLayout)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        // The exception has no message, so the report above is the only record of which view was
        // missing.
        throw NullPointerException()
    }

    /**
     * Each call replaces any earlier listener on that view.
     */
    fun setCampaignCardListener(onCampaignCardClickListener: () -> Unit) {
        (binding.secondChild as LinearLayout).setOnClickListener { onCampaignCardClickListener() }
    }
}
