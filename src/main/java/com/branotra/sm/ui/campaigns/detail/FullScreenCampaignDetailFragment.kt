/*
 * Shows one campaign full screen as a read-only page: banner image, title, plain description and a
 * toolbar title taken from the arguments. onCreate always assigns args, falling back to an empty
 * title and no campaign when "ARGS" is absent, so onViewCreated can bind without checks. The init
 * block turns off bottom navigation and the toolbar shadow for this screen.
 */
package com.branotra.sm.ui.campaigns.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.FullScreenCampaignDetailBinding
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.util.ext.getParcelableSafe
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class FullScreenCampaignDetailFragment :
    Hilt_FullScreenCampaignDetailFragment<FullScreenCampaignDetailBinding>(LayoutIds.fragment_full_screen_campaign_detail) {

    lateinit var args: Args

    init {
        showBottomNavigation = false
        showToolbarShadow = false
    }

    override fun inflateBinding(view: View): ViewBinding {
        // missingId tracks the view being looked up, so the exception below names the first
        // required view that is absent.
        var missingId = ViewIds.imageViewFullScreenDetailBanner
        val imageViewFullScreenDetailBanner = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (imageViewFullScreenDetailBanner != null) {
            missingId = ViewIds.textViewFullScreenDetailDescription
            val textViewFullScreenDetailDescription =
                ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (textViewFullScreenDetailDescription != null) {
                missingId = ViewIds.textViewFullScreenDetailTitle
                val textViewFullScreenDetailTitle =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (textViewFullScreenDetailTitle != null) {
                    // The layout's root must be a ScrollView; any other root type throws
                    // ClassCastException here.
                    return FullScreenCampaignDetailBinding(
                        view as ScrollView,
                        imageViewFullScreenDetailBanner,
                        textViewFullScreenDetailDescription,
                        textViewFullScreenDetailTitle
                    )
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which is what lets the lateinit args be read there safely.
        args = arguments?.getParcelableSafe("ARGS", Args::class.java) ?: Args(
            toolbarTitle = "", campaign = null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(args.toolbarTitle)
        // Passing null clears the subtitle, leaving only the toolbar title from the arguments.
        setToolbarSubtitle(null)

        binding.apply {
            val campaign = args.campaign
            imageViewFullScreenDetailBanner.loadImage(campaign?.imageUrl)
            // The description is set as plain text, not parsed as HTML; with a null campaign both
            // text views end up empty.
            textViewFullScreenDetailDescription.text = campaign?.description
            textViewFullScreenDetailTitle.text = campaign?.title
        }
    }

    @Parcelize
    data class Args(
        val toolbarTitle: String,
        val campaign: BaseCampaign?,
    ) : Parcelable
}
