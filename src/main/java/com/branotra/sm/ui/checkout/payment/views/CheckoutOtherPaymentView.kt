/*
 * Renders a summary of the chosen checkout payment option. setPaymentType first sets which text
 * rows are visible for the option's type, then fills in the logo, the labels and the masked card
 * number for that type. Raw card numbers and MasterPass masked PANs both go through
 * maskCardNumber, and each content description spells out the characters one at a time for screen
 * readers. Tapping the change button only forwards to onClickSelectPaymentType, which the owner
 * assigns.
 */
package com.branotra.sm.ui.checkout.payment.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cardlogo.CardLogoResolver
import com.branotra.sm.R
import com.branotra.sm.data.model.request.checkout.PaymentType
import databinding.LayoutCheckoutOtherPaymentBinding
import payment.masterpass.AtDoorPaymentOption
import payment.masterpass.CreditCardPaymentOption
import payment.masterpass.GarantiPayPaymentOption
import payment.masterpass.MasterPass
import payment.masterpass.PaymentOption
import java.util.Collections

class CheckoutOtherPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = LayoutCheckoutOtherPaymentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * While this is null, taps on the change button are ignored.
     */
    var onClickSelectPaymentType: (() -> Unit)? = null

    // Keeps the first six and the last four digits and puts three stars between them.
    private fun maskCardNumber(number: String): String {
        var number = number
        // Spaces and dashes are stripped first, so "4111 1111-1111 1111" becomes sixteen digits
        // and ends as "411111***1111".
        number = number.replace("[ -]+".toRegex(), "")
        // At least six characters must remain after stripping, or substring throws, and a null
        // card number reaches this point as an empty string. With fewer than ten characters the
        // two parts overlap, so "12345678" gives "123456***5678".
        val first6 = number.substring(0, 6)
        val last4 = number.substring(number.length - 4, number.length)
        val stars = TextUtils.join("", Collections.nCopies(3, '*'))
        return first6 + stars + last4
    }

    init {
        binding.buttonChangePaymentType.setOnClickListener {
            onClickSelectPaymentType?.invoke()
        }

    }

    fun setPaymentType(paymentOptions: PaymentOption) {
        with(binding) {
        val isMastercardOrVisa = paymentOptions is MasterPass

        // Card text and number are shown for MasterPass, at-door and credit card options. The
        // Garanti Pay option hides both and shows only the card name row.
        textViewSelectedCardText.visibility =
            if (isMastercardOrVisa || paymentOptions is AtDoorPaymentOption || paymentOptions is CreditCardPaymentOption) View.VISIBLE else View.GONE
        textViewCardNumber.visibility =
            if (isMastercardOrVisa || paymentOptions is AtDoorPaymentOption || paymentOptions is CreditCardPaymentOption) View.VISIBLE else View.GONE
        textViewCardName.visibility =
            if (paymentOptions is GarantiPayPaymentOption) View.VISIBLE else View.GONE

        when (paymentOptions) {
            is CreditCardPaymentOption -> {
                val cardNumber = paymentOptions.request.cardNumber
                val imageResId = CardLogoResolver.getCardLogoRes(cardNumber.orEmpty())
                val logoDrawable = ContextCompat.getDrawable(context, imageResId)
                // The logo lookup receives the unmasked number, and masking applies only to the
                // displayed text.
                val maskedNumber = maskCardNumber(paymentOptions.request.cardNumber.orEmpty())

                imageViewCardLogo.setImageDrawable(logoDrawable)
                textViewSelectedCardText.text =
                    context.getString(R.string.fragment_checkout_payment_pay_at_door_card_subtitle)
                textViewCardNumber.text = maskedNumber
                // joinToString's default separator puts a comma and a space between characters, so
                // "411111***1111" is read out one character at a time.
                textViewCardNumber.contentDescription = maskedNumber.toCharArray().joinToString()
            }

            // This branch matches by equality with the GarantiPayPaymentOption value, not by a
            // type check. Only the logo and the card name change.
            GarantiPayPaymentOption -> {
                imageViewCardLogo.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_checkout_garanti_pay_payment
                    )
                )
                textViewCardName.text = PaymentType.GARANTI_PAY.value
            }

            is MasterPass -> {
                val masterPassCard = paymentOptions.request?.masterPassCard
                val name = masterPassCard?.name
                // Without a masked PAN the method returns here, after the visibility changes above
                // but before the logo and texts are set. Those views keep whatever they showed
                // before.
                val maskedPan = masterPassCard?.maskedPan ?: return
                val imageResId = CardLogoResolver.getCardLogoRes(maskedPan)
                val logoDrawable = ContextCompat.getDrawable(context, imageResId)
                val maskCardNumber = maskCardNumber(maskedPan)

                imageViewCardLogo.setImageDrawable(logoDrawable)
                textViewCardNumber.text = maskCardNumber
                textViewSelectedCardText.text = name
                textViewCardNumber.contentDescription = maskCardNumber.toCharArray().joinToString()
            }

            is AtDoorPaymentOption -> {
                textViewSelectedCardText.text =
                    context.getString(R.string.fragment_checkout_payment_at_door_title)
                textViewCardNumber.text = paymentOptions.type.getLabel(context)
                // If the type has no icon, the logo keeps its previous drawable.
                paymentOptions.type.iconRes?.let { imageViewCardLogo.setImageResource(it) }
            }
        }
        }

    }

}
