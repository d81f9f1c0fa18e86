/*
 * Shows a prompt to link a card, with a link button and a not-now button. onCreate reads the token
 * and wallet flag from the arguments; onViewCreated fills the description with the cached phone
 * number, wires both buttons and observes the view model. Tapping link calls linkCard through
 * launchInScopeWithDefaults, and a ValidateUserException becomes an OtpValidation posted to
 * liveData. The liveData observer dismisses this screen and adds OTPFragmentNew with the
 * validation fields and the wallet flag, while other errors reach errorLiveData and are shown as
 * an alert.
 */
package com.branotra.sm.ui.account.cards.cardnotlinked

import android.graphics.Typeface
import app.ui.misc.TitleConfig
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding2.CardNotLinkedBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.masterpass.exception.ValidateUserException
import androidx.fragment.app.Fragment
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import otp.OperationType
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.toErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import installment.ui.FunctionObserver

@AndroidEntryPoint
class CardNotLinkedFragment : Hilt_CardNotLinkedFragment<CardNotLinkedBinding>(LayoutIds.fragment_bottom_sheet_card_not_linked) {
    override fun getHeaderStyle(): TitleConfig? = null
    /**
     * Obtained with viewModels(), so it is scoped to this fragment and keeps liveData and
     * errorLiveData for the fragment's lifetime.
     */
    private val viewModel by viewModels<CardNotLinkedViewModel>()

    /**
     * Set only in onCreate when arguments exist; reading it before that, as the link button's
     * listener does, throws UninitializedPropertyAccessException.
     */
    lateinit var masterpassToken: String
    /**
     * Plays no part in linking; it is only copied into the OTP screen's arguments.
     */
    var isWallet = false

    // Binds the layout's views, failing on the first required view that is missing
    override fun inflateBinding(view: View): CardNotLinkedBinding? {
        // id is overwritten before each lookup, so when one fails it still holds that view's ID
        // for the report at the end.
        var id = ViewIds.cardLinkButton
        val cardLinkButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (cardLinkButton != null) {
            id = ViewIds.cardNotLinkedDescription
            val cardNotLinkedDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (cardNotLinkedDescription != null) {
                id = ViewIds.cardNotLinkedTitle
                // The title and the icon are only checked for presence; they are not kept in the
                // binding.
                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                    id = ViewIds.masterpassIconImage
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = ViewIds.notNowButton
                        val notNowButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                        if (notNowButton != null) {
                            // The root view is cast to ConstraintLayout, and the binding keeps
                            // only the two buttons and the description.
                            return CardNotLinkedBinding(view as ConstraintLayout, cardLinkButton, cardNotLinkedDescription, notNowButton)
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; the report carries the resource name of the
        // ID still held in id.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing token falls back to an empty string, which is later passed to linkCard
            // unchanged.
            masterpassToken = it.getString("ARG_TOKEN", "")
            isWallet = it.getBoolean("ARG_IS_WALLET", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no phone number is cached, the description is left unchanged.
        viewModel.userCacheHelper.getPhoneNumber()?.let { phone ->
            val msgCardNotLinked = getString(StringResources.card_not_linked_description, phone)
            // Bold the first ten characters of the description
            val styledText = SpannableStringBuilder(msgCardNotLinked).apply {
                // The fixed end of 10 needs the formatted text to be at least ten characters long,
                // or setSpan throws IndexOutOfBoundsException.
                setSpan(StyleSpan(Typeface.BOLD), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.cardNotLinkedDescription.text = styledText
        }

        binding.cardLinkButton.setOnClickListener {
            // The token is read when the button is tapped, so the coroutine gets the value current
            // at that moment.
            val token = masterpassToken
            // With no cached phone number, a tap does nothing.
            viewModel.userCacheHelper.getPhoneNumber()?.let { phone ->
                // ValidateUserException asks for OTP validation of this phone; every other error
                // goes to errorLiveData.
                viewModel.launchInScopeWithDefaults(false, { throwable ->
                    if (throwable is ValidateUserException) {
                        // Posting here is what triggers navigation to the OTP screen; a successful
                        // linkCard posts nothing that this fragment observes.
                        viewModel.liveData.value = OtpValidation(
                            phone, true, throwable.isBankValidation, false, false, false
                        )
                    } else {
                        viewModel.errorLiveData.value = throwable
                    }
                }) {
                    viewModel.masterPassRepository.linkCard(token)
                }
            }

        }

        binding.notNowButton.setOnClickListener {
            dismiss()
        }

        // The alert text comes from toErrorMessage, and the observer stops with the view's
        // lifecycle.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { showAlert(requireContext().toErrorMessage(it)) }

        // Link results posted to liveData open the OTP screen for as long as
        // the view is alive.
        viewModel.liveData.observe(viewLifecycleOwner, FunctionObserver({ arg: Any? ->
            val validation = arg as OtpValidation
            // liveData is typed Any, so the cast just before this assumes only OtpValidation
            // values are posted; this screen is dismissed before the OTP screen is added.
            dismiss()
            val navigator = fragmentBackStackManager
            val bundle = Bundle()
            val otpFragment: Fragment = OTPFragmentNew()
            bundle.putString("ARG_PHONE_NUMBER", validation.phoneNumber)
            bundle.putBoolean("ARG_IS_BANK_VALIDATION", validation.isBankValidation)
            bundle.putBoolean("ARG_IS_MP_OTP", validation.isMasterpassSdkOtp)
            bundle.putBoolean("ARG_IS_PAYMENT", validation.isPayment)
            bundle.putBoolean("ARG_IS_UPDATING_MP_USER", validation.isUpdatingMasterPassUser)
            // The operation type is always PHONE in this flow.
            bundle.putSerializable("ARG_OPERATION_TYPE", OperationType.PHONE)
            // The wallet flag comes from this fragment, not from the validation result.
            bundle.putBoolean("ARG_IS_WALLET", isWallet)
            otpFragment.arguments = bundle
            navigator.addFragment(otpFragment, true)
        }, 4))
    }

}
