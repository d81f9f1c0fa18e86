/*
 * Handles results for the add-card fragment and picks its behaviour from the type given at
 * construction. Type 0 takes an OtpValidation, hides progress and pushes a new OTPFragmentNew onto
 * the checkout back stack with the validation's flags as arguments. Type 1 shows a String in a
 * MessageDialog. Any other type turns a Throwable into a message and shows it through the
 * fragment.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import com.branotra.sm.util.ext.getErrorMessage
import dialogs.MessageDialog
import operation.OperationType

internal class AddCardResultHandler(
    val fragment: AddCreditCardToWalletFragment,
    val type: Int
) : (Any?) -> Unit {

    /**
     * The value is cast to the type each branch expects, so a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val validation = value as OtpValidation
                fragment.hideProgress()
                val backStackManager = fragment.checkoutFragmentBackStackManager
                val phoneNumber = validation.phoneNumber
                val masterpassSdkOtp = validation.isMasterpassSdkOtp
                val bankValidation = validation.isBankValidation
                val payment = validation.isPayment
                val updatingMasterPassUser = validation.isUpdatingMasterPassUser
                val wallet = validation.isWallet
                val bundle = Bundle()
                val otpFragment: Fragment = OTPFragmentNew()
                // The phone number and flags are copied unchanged from the validation, and the
                // operation type is always PHONE on this path.
                bundle.putString("ARG_PHONE_NUMBER", phoneNumber)
                bundle.putBoolean("ARG_IS_BANK_VALIDATION", bankValidation)
                bundle.putBoolean("ARG_IS_MP_OTP", masterpassSdkOtp)
                bundle.putBoolean("ARG_IS_PAYMENT", payment)
                bundle.putBoolean("ARG_IS_UPDATING_MP_USER", updatingMasterPassUser)
                bundle.putSerializable("ARG_OPERATION_TYPE", OperationType.PHONE)
                bundle.putBoolean("ARG_IS_WALLET", wallet)
                otpFragment.arguments = bundle
                backStackManager.push(otpFragment)
            }
            1 -> {
                val message = value as String
                MessageDialog(fragment.requireContext(), message).show()
            }
            else -> {
                val error = value as Throwable
                val context = fragment.requireContext()
                fragment.showError(context.getErrorMessage(error))
            }
        }
    }
}
