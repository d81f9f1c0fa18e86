/*
 * Shows one banner in a bottom sheet. onCreate reads the Banner from the "special_offer_item"
 * argument into the banner field. inflateBinding looks up the photo, the two text views and the
 * restaurants row. onViewCreated then fills them from that field and logs a screen view named by
 * the banner's call-to-action text. onCreateDialog opens the sheet fully expanded and skips the
 * collapsed state, so dragging it down dismisses it instead of leaving it half-open.
 */
package com.branotra.sm.ui.food.specialoffers

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.SpecialOfferDetailBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter

@AndroidEntryPoint
class SpecialOfferDetailFragment() : Hilt_SpecialOfferDetailFragment<SpecialOfferDetailBinding>(LayoutIds.fragment_special_offer_detail) {

    /**
     * Built once per instance, so getHeaderStyle returns the same object on every call.
     */
    private val toolbarConfig = TitleConfig(StringResources.special_offer_detail_title)
    /**
     * Shared state between onCreate and onViewCreated; it is filled in onCreate, which the
     * fragment lifecycle runs before the view is created.
     */
    private var banner: Banner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Without arguments, banner stays null, so onViewCreated logs no screen view and
            // passes null to the image and both texts.
            // Both senders put the banner as a Parcelable, so it is read back as one.
            banner = requireArguments().getParcelable("special_offer_item")
        }
    }

    override fun getHeaderStyle(): TitleConfig = toolbarConfig

    // Binds the layout's views; reports the first one that is missing
    override fun inflateBinding(view: View): ViewBinding? {
        // id is reassigned before each lookup, so on failure it names the first missing view. For
        // example, if the photo is found but the description is not, the report names the
        // description id.
        var id = ViewIds.imageViewSpecialOfferDetailPhoto
        val photo = ViewBindings.findChildViewById<ImageView>(view, id)
        if (photo != null) {
            id = ViewIds.materialTextViewSpecialOfferDetailDescription
            val description = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (description != null) {
                id = ViewIds.materialTextViewSpecialOfferDetailTitle
                val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (title != null) {
                    id = ViewIds.relativeLayoutSpecialOfferDetailGoToRestaurants
                    val goToRestaurants = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (goToRestaurants != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return SpecialOfferDetailBinding(view as ConstraintLayout, photo, description, title, goToRestaurants)
                    }
                }
            }
        }
        // getResourceName turns the integer id into its readable resource name for the report.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The superclass must build a BottomSheetDialog, or this cast throws ClassCastException.
        val bsd = d as BottomSheetDialog
        bsd.behavior.skipCollapsed = true
        // The state is set before the dialog is shown, so the sheet appears expanded instead of
        // animating up from the collapsed height.
        bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A screen view is logged only when both the banner and its callToActionName are non-null.
        banner?.callToActionName?.let {
            val screenViewEvent = ScreenViewEvent.SpecialOfferDetail(it)
            analyticsWorker.logScreenView(screenViewEvent)
        }

        binding.photo.loadImage(banner?.imageUrl)
        // The title shows the same callToActionName that names the screen view.
        binding.title.text = banner?.callToActionName
        binding.description.text = banner?.description

        // Go To Restaurants Button
        // ClickDispatcher kind 7 falls to its default branch, which does nothing.
        binding.goToRestaurants.setOnClickListener { }
    }
}
