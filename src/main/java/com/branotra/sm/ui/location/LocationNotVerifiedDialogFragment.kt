package com.branotra.sm.ui.location

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.ui.map.MapFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLocationNotVerifiedDialogBinding
import javax.inject.Inject
import navigation.CheckoutFragmentBackStackManager
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.checkout.slots.CenteredImageSpan

@AndroidEntryPoint
class LocationNotVerifiedDialogFragment :
    Hilt_LocationNotVerifiedDialogFragment<FragmentLocationNotVerifiedDialogBinding>(LayoutIds.fragment_location_not_verified_dialog) {

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var locationService: CheckoutFragmentBackStackManager

    var address: Address? = null
    /**
     * Must be assigned before either button is clicked, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: LocationEntryPointMarker

    override fun getHeaderStyle(): TitleConfig {
        return TitleConfig(
            StringResources.address_empty_string,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline1,
            titleColorRes = ColorResources.basic_color_900
        )
    }

    /**
     * Views are checked in a fixed order, and id always holds the last one looked up. The first
     * missing view therefore names the exception. The guidelines and locationPermission must
     * exist, but the binding does not keep them.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.addressCardView
        if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
            id = ViewIds.addressDetailsTextView
            val addressDetailsTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (addressDetailsTextView != null) {
                id = ViewIds.addressHeaderTextView
                val addressHeaderTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (addressHeaderTextView != null) {
                    id = ViewIds.addressNotificationTextView
                    val addressNotificationTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (addressNotificationTextView != null) {
                        id = ViewIds.buttonConfirmVerify
                        val buttonConfirmVerify = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (buttonConfirmVerify != null) {
                            id = ViewIds.buttonSkipVerify
                            val buttonSkipVerify = ViewBindings.findChildViewById<MaterialButton>(view, id)
                            if (buttonSkipVerify != null) {
                                id = ViewIds.guideline_left
                                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                    id = ViewIds.guideline_right
                                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                        id = ViewIds.locationPermission
                                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                            return FragmentLocationNotVerifiedDialogBinding(
                                                view as ConstraintLayout,
                                                addressDetailsTextView,
                                                addressHeaderTextView,
                                                addressNotificationTextView,
                                                buttonConfirmVerify,
                                                buttonSkipVerify
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener(DialogShowListener(7))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Address stays null when there are no arguments or the key is missing.
            address = it.getSerializable("ARG_ADDRESS") as Address?
        }


        val spannableLabel = SpannableString(
            getString(StringResources.address_location_info)
        )

        // The first leading space is covered by the location icon span
        val spannableText = SpannableString("  " + address?.name)

        ContextCompat.getDrawable(requireContext(), DrawableIds.ic_location_address)
            ?.apply {
                // ImageSpan draws with the drawable's bounds. Without setBounds the icon would
                // have zero size.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val span = CenteredImageSpan(this, 0)
                // Covers only index 0, the first of the two leading spaces. The second space
                // separates the icon from the name.
                spannableText.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        val colorPrimary = ContextUtils.getThemeAttrValue(R.attr.colorPrimary, requireContext())
        val colorSpan = ForegroundColorSpan(colorPrimary)
        // The color span covers the whole text, including the icon position, so the name is drawn
        // in colorPrimary.
        spannableText.setSpan(
            colorSpan,
            0,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val actionText = SpannableString(getString(StringResources.address_location_add))

        // TextUtils.concat keeps the spans of each part, so the icon and the color survive in the
        // combined text.
        val combined = TextUtils.concat(spannableLabel, spannableText, actionText)
        binding.addressNotificationTextView.apply {
            text = combined
        }

        binding.addressHeaderTextView.apply {
            // A null address clears the header text.
            text = address?.name
        }

        binding.addressDetailsTextView.apply {
            text = address?.fullAddress
        }

        // Hide skip button when "showAddressSkipButton" is false
        binding.buttonSkipVerify.visibility =
            if (FirebaseUtils.getFirebase().getBoolean("showAddressSkipButton")) View.VISIBLE
            else View.GONE

        binding.buttonConfirmVerify.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback never acts while
            // this dialog is still showing.
            dismiss()
            // Opens the map for this address (the click hub LocationNotVerifiedClickListener's action 0).
            mapTypeStore.newFragmentByMapType(MapFragmentType.Map(MapFragmentArgs(address = address)))?.let {
                // Home uses the main back stack; elsewhere the checkout back stack is used.
                if (activity is HomeActivity) fragmentBackStackManager.addFragment(it, true) else locationService.push(it)
            }
        }

        binding.buttonSkipVerify.setOnClickListener {
            dismiss()
            // Resumes the cart's address browsing as verified (the click hub's other action).
            (callback as CartFragment).apply {
                locationVerified = true
                binding.deliveryAddressView.browseButton.callOnClick()
            }
        }
    }
}
