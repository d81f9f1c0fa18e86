/*
 * Handles both clicks of the verify email screen by type: 0 resends the code to the fragment's
 * email, and any other value submits the typed code.
 */
package com.branotra.sm.ui.account.settings.email.verify

import android.view.View

class VerifyEmailClickListener(
    val fragment: VerifyEmailFragment,
    val type: Int
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (type) {
            0 -> {
                // Resends the code only once resending is allowed.
                if (fragment.canResend) {
                    val viewModel = fragment.viewModelDelegate.value
                    viewModel.sendVerificationMail(fragment.email)
                }
                return
            }
            else -> {
                val viewModel = fragment.viewModelDelegate.value
                // The code is read untrimmed; the fragment enables the button only at six
                // characters.
                val code = fragment.binding.emailCodeEditText.text.toString()
                viewModel.verifyOtp(code)
                return
            }
        }
    }
}
