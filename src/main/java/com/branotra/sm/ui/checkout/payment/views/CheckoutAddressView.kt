/*
 * A checkout view that inflates one layout holding five address sections: foundation, pick point,
 * district delivery, shipment and lottery shipment. Each set…Address method calls setSection so
 * that only its own section shows, then fills that section from a cart Line or from strings. The
 * text setters, setInvoiceType and setCompanyState change labels and visibility inside the
 * sections. Row taps go through a safe call to the one CheckoutAddressClickListener given to
 * setOnClickListener, so a tap does nothing until a listener is set. The bound switches are
 * exposed through getters so callers can read them or listen to them.
 */
package com.branotra.sm.ui.checkout.payment.views

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.switchmaterial.SwitchMaterial
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.InvoiceType
import com.branotra.sm.data.model.response.cart.Line
import com.branotra.sm.util.ext.formatDayLabel
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import databinding.LayoutCheckoutAddressBinding
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * Hilt generates the Hilt_CheckoutAddressView base class that performs injection. JvmOverloads
 * produces the one-, two- and three-argument constructors, which lets the view be created from
 * code or inflated from XML.
 */
@AndroidEntryPoint
class CheckoutAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CheckoutAddressView(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the layout's children are added to this view at once. This
     * field must stay declared before the fields below, because initializers run in declaration
     * order and those fields read bindings.
     */
    private val bindings: LayoutCheckoutAddressBinding =
        LayoutCheckoutAddressBinding.inflate(LayoutInflater.from(context), this, true)

    private var doNotRingTheBellSwitch: SwitchMaterial = bindings.layoutDistrict.switchDoNotRingTheBell
    private var doNotRingTheBellTdSwitch: SwitchMaterial = bindings.layoutDistrict.switchDoNotRingTheBellTd
    private var leaveToDoorSwitch: SwitchMaterial = bindings.layoutDistrict.leaveToDoorSwitch
    /**
     * Callers can read this but not assign it. setInvoiceAddressDistrict only swaps the stored
     * reference and does not change which view is in the hierarchy.
     */
    var invoiceAddressDistrictLayout: ConstraintLayout = bindings.layoutDistrict.constraintLayoutInvoiceAddress
        private set
    var invoiceAddressShipmentLayout: ConstraintLayout = bindings.layoutAddressShipment.constraintLayoutInvoiceAddress
        private set
    /**
     * While this is null, each row tap is ignored.
     */
    private var clickListener: CheckoutAddressClickListener? = null


    /**
     * The lambdas read clickListener when the tap happens, not when they are created. So a
     * listener set after construction still receives every tap.
     */
    init {

        bindings.layoutPickPoint.cardViewPickupCheckout.setOnClickListener {
            clickListener?.onPickPointClick()
        }
        bindings.layoutFoundation.clAddress.setOnClickListener {
            clickListener?.onFoundationClick()
        }
        bindings.layoutDistrict.clAddress.setOnClickListener {
            clickListener?.onDistrictAddressClick()
        }

        bindings.layoutAddressShipment.clAddress.setOnClickListener {
            clickListener?.onShipmentAddressClick()
        }

        // This button is only visible when setShipmentAddressLottery is called with
        // invoiceAddressRequired true.
        bindings.layoutAddressShipmentLottery.buttonCheckoutLotteryAddInvoiceAddress.setOnClickListener {
            clickListener?.onLotteryAddInvoiceAddressClick()
        }
    }

    // Shows only the address sections passed as true; all others are gone.
    private fun setSection(
        firstVisible: Boolean = false,
        secondVisible: Boolean = false,
        thirdVisible: Boolean = false,
        fourthVisible: Boolean = false,
        fifthVisible: Boolean = false
    ) = with(bindings) {
        // Every flag defaults to false, so a call that names one flag hides the other four
        // sections.
        layoutDistrict.root.isVisible = thirdVisible
        layoutPickPoint.root.isVisible = secondVisible
        layoutAddressShipment.root.isVisible = fourthVisible
        layoutFoundation.root.isVisible = firstVisible
        layoutAddressShipmentLottery.root.isVisible = fifthVisible
    }

    fun setDoNotRingTheBellDescription(text: String) {
        bindings.layoutDistrict.textViewDoNotRingTheBellDescription.text = text
    }

    fun setLeaveToDoorText(text: String) {
        bindings.layoutDistrict.leaveToDoorSwitch.text = text
    }

    /**
     * A null address leaves all three texts as they were. One underlined builder is used in the
     * pick-point, district and shipment sections. The span runs from 0 to the full length, so
     * "Home" is underlined over 0..4.
     */
    fun setInvoiceAddress(invoiceAddress: String?) {
        invoiceAddress?.let {
            val spannableInvoiceAddress = SpannableStringBuilder(it)
            spannableInvoiceAddress.setSpan(
                UnderlineSpan(), 0, it.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            bindings.layoutPickPoint.textViewPickupInvoiceAddress.text = spannableInvoiceAddress
            bindings.layoutDistrict.textViewInvoiceAddress.text = spannableInvoiceAddress
            bindings.layoutAddressShipment.textViewInvoiceAddress.text = spannableInvoiceAddress
        }
    }

    fun setInvoiceAddressDistrict(invoiceAddressDistrictLayout: ConstraintLayout) {
        this.invoiceAddressDistrictLayout = invoiceAddressDistrictLayout
    }

    fun setInvoiceAddressShipment(invoiceAddressShipmentLayout: ConstraintLayout) {
        this.invoiceAddressShipmentLayout = invoiceAddressShipmentLayout
    }

    fun setInvoiceType(invoiceType: String?) {
        // Any value other than the corporate one, null included, shows the individual label.
        val invoiceTypeToSet = if (invoiceType == InvoiceType.CORPORATE.value) {
            context.getString(StringResources.corporate)
        } else context.getString(StringResources.individual)

        // This method only ever makes the invoice-type card visible in these three sections; it
        // never hides it.
        with(bindings.layoutDistrict) {
            textViewInvoiceType.text = invoiceTypeToSet
            cardViewInvoiceType.isVisible = true

        }
        bindings.layoutPickPoint.apply {
            textViewInvoiceType.text = invoiceTypeToSet
            cardViewInvoiceType.isVisible = true
        }
        with(bindings.layoutAddressShipment) {
            textViewInvoiceType.text = invoiceTypeToSet
            cardViewInvoiceType.isVisible = true
        }
    }

    fun setDeliveryAddressTitleText(text: String) {
        bindings.layoutDistrict.textViewTitle.text = text
    }

    fun setDoNotRingTheBell(doNotRingTheBell: SwitchMaterial) {
        doNotRingTheBellSwitch = doNotRingTheBell
    }

    fun setDoNotRingTheBellText(text: String) {
        // The same text goes to both the switch's own label and a separate text view in the
        // district section.
        bindings.layoutDistrict.switchDoNotRingTheBell.text = text
        bindings.layoutDistrict.textViewDoNotRingTheBell.text = text
    }

    fun setDoNotRingTheBellTd(doNotRingTheBellTd: SwitchMaterial) {
        doNotRingTheBellTdSwitch = doNotRingTheBellTd
    }

    fun setOnClickListener(clickListener: CheckoutAddressClickListener?) {
        this.clickListener = clickListener
    }

    fun setLeaveToDoor(leaveToDoor: SwitchMaterial) {
        leaveToDoorSwitch = leaveToDoor
    }

    fun setCargoDeliveryTitleText(text: String) {
        bindings.layoutAddressShipment.tvDeliveryInfo.text = text
    }

    fun setCargoDeliveryText(text: String) {
        bindings.layoutAddressShipment.tvDeliveryInfoDesc.text = text
    }

    fun setShipmentAddress(line: Line?) {
        // Only the shipment section is shown. Its title comes from the address name and its
        // description from the delivery details.
        setSection(fourthVisible = true)
        bindings.layoutAddressShipment.tvTitle.text = line?.addressName?.name.toString()
        bindings.layoutAddressShipment.tvDescription.text = line?.deliveryAddressDetails.toString()
    }

    fun setDistrictAddress(line: Line?, isAddition: Boolean) {
        setSection(thirdVisible = true)
        bindings.layoutDistrict.tvTitle.text = line?.addressName?.name.toString()
        bindings.layoutDistrict.tvDescription.text = line?.deliveryAddressDetails.toString()
        // When isAddition is true, the district section's invoice-address block is removed from
        // the layout.
        bindings.layoutDistrict.constraintLayoutInvoiceAddress.isGone = isAddition
    }

    fun setPickPointAddress(line: Line?, company: CompanyStore.CompanyType, isAddition: Boolean) {
        setSection(secondVisible = true)
        // The formatted day and the time slot are joined by a space. formatDayLabel is only called
        // when the line has a delivery date.
        val deliveryDate = "${line?.deliveryDate?.let { formatDayLabel(it, context) }} ${line?.timeSlotDetails}"
        bindings.layoutPickPoint.textViewDeliveryTime.text = deliveryDate
        bindings.layoutPickPoint.textViewAddressName.text = line?.addressName?.name.toString()
        bindings.layoutPickPoint.constraintLayoutPickupInvoiceAddress.isGone = isAddition
        // Clearing clickability stops the card's tap from reaching onPickPointClick while
        // isAddition is true. Passing false turns the tap back on.
        bindings.layoutPickPoint.cardViewPickupCheckout.isClickable = !isAddition
        bindings.layoutPickPoint.imageViewStoreIcon.setImageResource(
            when (company) {
                CompanyStore.CompanyType.MACROCENTER -> DrawableIds.ic_pick_up_store_mc
                CompanyStore.CompanyType.PET -> DrawableIds.ic_pick_up_store_petimo
                CompanyStore.CompanyType.MION -> DrawableIds.ic_pick_up_store_mion
                else -> DrawableIds.ic_pick_up_store
            }
        )
    }

    fun setShipmentAddressLottery(
        lotteryAddressName: String?,
        lotteryAddressDetail: String?,
        invoiceAddressRequired: Boolean?
    ) {
        setSection(fifthVisible = true)
        // The parameter is a nullable Boolean, so false and null both take the else branch.
        when (invoiceAddressRequired) {
            true -> {
                with(bindings.layoutAddressShipmentLottery) {
                    textViewAddressShipmentLotteryLabel.text =
                        context.getString(StringResources.lottery_checkout_add_invoice_address_label)
                    textViewAddressShipmentLotteryTitle.text =
                        context.getString(StringResources.lottery_checkout_add_invoice_address)
                    // When an invoice address is required, fixed prompt strings replace the
                    // address, the description is hidden and the add button is shown.
                    textViewAddressShipmentLotteryDescription.isVisible = false
                    buttonCheckoutLotteryAddInvoiceAddress.isVisible = true
                }
            }

            else -> {
                with(bindings.layoutAddressShipmentLottery) {
                    textViewAddressShipmentLotteryLabel.text =
                        context.getString(StringResources.lottery_checkout_add_invoice_address_label)
                    // Null name or detail is shown as empty text rather than skipped.
                    textViewAddressShipmentLotteryTitle.text = lotteryAddressName.orEmpty()
                    textViewAddressShipmentLotteryDescription.text = lotteryAddressDetail.orEmpty()
                    buttonCheckoutLotteryAddInvoiceAddress.isVisible = false
                    textViewAddressShipmentLotteryDescription.isVisible = true
                }
            }
        }
    }

    fun setCompanyState(companyType: CompanyStore.CompanyType) {
        // Only PET, MACROCENTER and MION change anything, and no branch undoes another. A later
        // call with a different type therefore leaves earlier changes in place.
        when (companyType) {
            CompanyStore.CompanyType.PET -> {
                bindings.layoutDistrict.separator.isVisible = false
                // This makes the courier option block visible again. Calling it after
                // hideCourierDeliveryOptions undoes that hide, so the order of the two calls
                // decides the result.
                bindings.layoutDistrict.constraintLayoutCourierDeliveryOption.isVisible = true
            }

            CompanyStore.CompanyType.MACROCENTER -> {
                with(bindings) {
                    layoutPickPoint.textViewTitle.text =
                        context.getString(StringResources.checkout_pick_point_title_macrocenter)
                    layoutAddressShipment.textViewTitle.text =
                        context.getString(StringResources.delivery_address_macrocenter)
                    layoutPickPoint.textViewPickupInvoiceAddressTitle.text =
                        context.getString(StringResources.selected_invoice_address_title_macrocenter)
                }

            }

            CompanyStore.CompanyType.MION -> {
                with(bindings.layoutAddressShipment) {
                    separator.isVisible = false
                    ivDescription.isVisible = false
                    tvDeliveryInfo.isVisible = false
                    tvDeliveryInfoDesc.isVisible = false
                }
            }

            else -> {
            }
        }
    }

    /** The delivery address row; the payment screen opens the address change from it (replaces the row's forwarding tap). */
    val buttonChangeAddress: View
        get() = bindings.layoutDistrict.clAddress

    /** The shipment address row, with the same address-change tap. */
    val textViewChangeAddress: View
        get() = bindings.layoutAddressShipment.clAddress

    /** The bound switches, for callers that listen to them. */
    val doNotRingTheBellSwitchView: SwitchMaterial
        get() = bindings.layoutDistrict.switchDoNotRingTheBell
    val doNotRingTheBellTdSwitchView: SwitchMaterial
        get() = bindings.layoutDistrict.switchDoNotRingTheBellTd
    val leaveToDoorSwitchView: SwitchMaterial
        get() = bindings.layoutDistrict.leaveToDoorSwitch

    /** Hides the courier options (do-not-ring and leave-at-door), as for quick checkout. */
    fun hideCourierDeliveryOptions() {
        // GONE removes the block from layout so it takes no space. It stays gone until
        // setCompanyState(PET) shows it again.
        bindings.layoutDistrict.constraintLayoutCourierDeliveryOption.visibility = View.GONE
    }

    /**
     * Reads the bound district switches directly, not the private switch fields. The leave-to-door
     * switch is not counted.
     */
    fun isAnySwitchChecked(): Boolean = with(bindings.layoutDistrict) {
        switchDoNotRingTheBell.isChecked || switchDoNotRingTheBellTd.isChecked
    }


    fun setFoundationIcon(iconUrl: String?) {
        // The URL may be null and is passed to loadImage as it is.
        bindings.layoutFoundation.ivLogo.loadImage(iconUrl)
    }

    fun setFoundationAddress(line: Line?) {
        // Only the foundation section is shown, with the address name as its title.
        setSection(firstVisible = true)
        bindings.layoutFoundation.tvTitle.text = line?.addressName?.name.toString()
        // The address name is filled into the string resource, and the same name text is then set
        // in bold inside the resulting message.
        val totalMessage = context.getString(
            StringResources.fragment_checkout_address_foundation_info_text, line?.addressName?.name.toString()
        )
        val boldText = line?.addressName?.name.toString()
        // Text before the name tells where the bold span starts.
        val sList = totalMessage.split(boldText).toTypedArray()
        val spannableBuilder = SpannableStringBuilder(totalMessage)

        val boldSpan = StyleSpan(Typeface.BOLD)
        // Example: with name "Foo" and message "Donate to Foo now", the first piece is "Donate to
        // " of length 10. Bold then covers 10..13, which is the first "Foo".
        spannableBuilder.setSpan(
            boldSpan,
            sList.first().length,
            sList.first().length + boldText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        bindings.layoutFoundation.tvDeliveryInfo.text = spannableBuilder
    }
}
