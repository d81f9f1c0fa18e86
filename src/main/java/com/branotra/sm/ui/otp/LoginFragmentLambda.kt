/*
 * Returns the same LoginOtpFragment it was constructed with on every call.
 */
package com.branotra.sm.ui.otp

class LoginFragmentLambda(
    private val fragment: LoginOtpFragment,
) : Function0<LoginOtpFragment> {
    override fun invoke(): LoginOtpFragment {
        return fragment
    }
}
