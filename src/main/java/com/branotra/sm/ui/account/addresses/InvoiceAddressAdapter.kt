/*
 * Shows a list of addresses as cards in a RecyclerView. onCreateViewHolder inflates item_address
 * and stores the card's original ripple colour and the radio's original background as tags under
 * that layout id. It then collects the required children into an AddressItemBinding.
 * onBindViewHolder reads those tags back to restore the feedback on active rows, or clears it on
 * inactive and unreachable rows. It greys out rows whose distance check is not true, shows a
 * tinted validation banner, and forwards edit, delete and card taps to listener as EditAddress,
 * DeleteAddress and SelectAddress actions.
 */
package com.branotra.sm.ui.account.addresses

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.AddressItemBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.ValidationMessageType
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.util.ext.setTextColorRes
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import views.layoutInflater

/**
 * showSelection controls the radio button and feeds the card's clickable flag. editable decides
 * whether edit is shown, and it also sets inactive.
 */
class AddressAdapter(
    val addresses: List<Address>,
    val showSelection: Boolean,
    val editable: Boolean,
    val listener: (AddressAction) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always true, so the delete control is visible on every row.
     */
    val deletable = true
    /**
     * Mirrors editable: an editable list counts as inactive, so its rows lose ripple feedback and
     * selected stroke colour, and their edit actions carry true.
     */
    val inactive = editable

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder either returns an AddressViewHolder or throws, so the cast holds for
        // holders this adapter creates.
        holder as AddressViewHolder
        val address = addresses[position]
        val binding = holder.binding
        // holder.adapter is the adapter passed in onCreateViewHolder, so the flags read below come
        // from it.
        val adapter = holder.adapter

        // distanceToDistrictValid is nullable, and only an explicit false or an inactive list
        // clears feedback here. A null value takes the else branch and restores the stored ripple
        // and background.
        if (adapter.inactive || address.distanceToDistrictValid == false) {
            (binding.rootView as MaterialCardView).rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
            // The radio background is cleared only when the radio is shown at all.
            if (adapter.showSelection) {
                (binding.selectRadio as MaterialRadioButton).setBackgroundColor(Color.TRANSPARENT)
            }
        } else {
            (binding.rootView as MaterialCardView).rippleColor = binding.rootView.getTag(LayoutIds.item_address) as ColorStateList?
            (binding.selectRadio as MaterialRadioButton).background = binding.selectRadio.getTag(LayoutIds.item_address) as Drawable?
        }

        (binding.cardView as MaterialCardView).apply {
            // Only an explicit true counts as reachable here, so a null distance is treated like
            // false, unlike the check above.
            val isReachToDestination = address.distanceToDistrictValid == true
            isClickable = isReachToDestination && adapter.showSelection
        }

        // Rows that are not reachable use basic_color_500 for both the name and the detail text.
        val textPrimaryColorRes = if (address.distanceToDistrictValid == true) ColorResources.basic_color_800_v2 else ColorResources.basic_color_500
        (binding.nameText as MaterialTextView).apply {
            text = address.name
            setTextColorRes(textPrimaryColorRes)
            // The end drawable is cleared in the else branch because views are reused for other
            // addresses.
            if (address.isShipment()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_cargo_with_background, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }


        val textSecondaryColorRes = if (address.distanceToDistrictValid == true) ColorResources.basic_color_900 else ColorResources.basic_color_500
        (binding.detailText as MaterialTextView).apply {
            text = address.fullAddress
            setTextColorRes(textSecondaryColorRes)
        }

        // WARN and INFO each map to a banner tint and an icon. Any other type yields two nulls, so
        // neither the tint nor the icon is set below.
        val layout = when (address.validationMessageType) {
            ValidationMessageType.WARN -> Pair(ColorResources.system_color_warning_50, DrawableIds.ic_solid_exclamation_triangle)
            ValidationMessageType.INFO -> Pair(ColorResources.system_color_info_50, DrawableIds.ic_info_blue_filled)
            else -> Pair(null, null)
        }
        val (deliveryContainerBackgroundRes, iconDrawableRes) = layout
        if (deliveryContainerBackgroundRes != null) {
            binding.deliveryContainer.backgroundTintList = ContextCompat.getColorStateList(
                binding.rootView.context,
                deliveryContainerBackgroundRes
            )
        }
        if (iconDrawableRes != null) {
            (binding.imageView as ImageView).setImageResource(iconDrawableRes)
        }
        (binding.validationText as MaterialTextView).text = address.validationMessage

        // The banner's visibility depends only on the message being non-empty, not on
        // validationMessageType.
        binding.deliveryContainer.isVisible = address.validationMessage.isNullOrEmpty().not()


        (binding.selectRadio as MaterialRadioButton).apply {
            address.isSelected.let {
                isChecked = it
            }
            // The checked state is still set when the radio is hidden.
            isVisible = adapter.showSelection
        }

        // Listeners are replaced on every bind and capture this row's address. EditAddress also
        // carries the inactive flag.
        binding.editContainer.setOnClickListener {
            adapter.listener(EditAddress(address, adapter.inactive))
        }

        binding.deleteContainer.setOnClickListener {
            // Delete and select actions carry the current list size, for example 3 when three
            // addresses are shown.
            adapter.listener(DeleteAddress(address, adapter.addresses.size))
        }

        binding.cardView.setOnClickListener {
            adapter.listener(SelectAddress(address, adapter.addresses.size))
        }

        // Edit is shown for editable lists or whenever a validation message exists, so a flagged
        // address in a non-editable list still offers edit.
        binding.editContainer.isVisible = adapter.editable || address.validationMessage.isNullOrEmpty().not()
        binding.deleteContainer.isVisible = adapter.deletable

        // A selected row in an active list takes the theme's colorPrimary as its stroke. With
        // resolveRefs set to true, typedValue.data holds the resolved colour.
        val color = if (address.isSelected && !adapter.inactive) {
            val typedValue = TypedValue()
            binding.cardView.context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            typedValue.data
        } else {
            // Every other row gets the neutral basic_color_300 stroke.
            binding.cardView.context.getColor(ColorResources.basic_color_300)
        }
        (binding.cardView as MaterialCardView).setStrokeColor(color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates without attaching, and the parent supplies only the layout params.
        val view = parent.layoutInflater.inflate(LayoutIds.item_address, parent, false)
        val cardView = view as MaterialCardView
        // Keeps the inflated ripple colour under the layout id so onBindViewHolder can restore it
        // after clearing it for inactive rows.
        cardView.setTag(LayoutIds.item_address, cardView.rippleColor)
        // Each lookup records its id so the first missing child can be reported
        var missingId = ViewIds.constraintLayoutDeliveryAddressContainer
        val deliveryContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
        if (deliveryContainer != null) {
            missingId = ViewIds.frameLayoutAddressListDeleteAddress
            val deleteContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
            if (deleteContainer != null) {
                missingId = ViewIds.frameLayoutAddressListEditAddress
                val editContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                if (editContainer != null) {
                    missingId = ViewIds.imageViewDeliveryAddress
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (imageView != null) {
                        missingId = ViewIds.radioButtonAddressListSelect
                        val selectRadio = ViewBindings.findChildViewById<MaterialRadioButton>(view, missingId)
                        if (selectRadio != null) {
                            // Keeps the radio's original background so a rebind can restore it
                            // after it has been set to transparent.
                            selectRadio.setTag(LayoutIds.item_address, selectRadio.background)
                            missingId = ViewIds.textViewAddressListAddressDetail
                            val detailText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                            if (detailText != null) {
                                missingId = ViewIds.textViewAddressListAddressName
                                val nameText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                if (nameText != null) {
                                    missingId = ViewIds.textViewDeliveryAddressValidationMessage
                                    val validationText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                                    if (validationText != null) {
                                        // The inflated card serves as both the root view and
                                        // cardView.
                                        val binding = AddressItemBinding(
                                            cardView, cardView, deliveryContainer, deleteContainer, editContainer,
                                            imageView, selectRadio, detailText, nameText, validationText, 1
                                        )
                                        return AddressViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
