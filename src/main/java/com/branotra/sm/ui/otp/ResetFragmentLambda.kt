/*
 * Returns the ResetPhoneNumberOtpFragment it was built with, unchanged, on every call.
 */
package com.branotra.sm.ui.otp

class ResetFragmentLambda(
    private val fragment: ResetPhoneNumberOtpFragment,
) : Function0<ResetPhoneNumberOtpFragment> {
    override fun invoke(): ResetPhoneNumberOtpFragment {
        return fragment
    }
}
