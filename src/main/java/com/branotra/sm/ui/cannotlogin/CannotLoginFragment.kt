/*
 * Lets a user who cannot sign in ask for an account recovery email or see call-center numbers. The
 * email field is checked locally first, and only a valid address reaches the view model's
 * sendRecoveryMail extension. The fragment then reacts to two view-model streams: errorLiveData
 * shows service errors in a dialog, and recoveryMailSent shows a confirmation and leaves the
 * screen. The call-center button's text, background and dialog choices depend on the company
 * type's ordinal.
 */
package com.branotra.sm.ui.cannotlogin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.request.EmailRequest
import com.branotra.sm.util.showMessageDialog
import com.branotra.sm.util.showSingleChoiceAlertWithTitle
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import databindings.FragmentCannotLoginNewBinding
import java.util.regex.Pattern

@AndroidEntryPoint
class CannotLoginFragment :
    Hilt_CannotLoginFragment<FragmentCannotLoginNewBinding>(R.layout.fragment_cannot_login_new) {

    /**
     * Drawable alpha runs from 0 to 255, so 70 leaves the call-center button background about 27%
     * opaque.
     */
    private val backgroundAlpha = 70

    private val viewModel: CannotLoginViewModel by viewModels()

    override fun inflateBinding(view: View): FragmentCannotLoginNewBinding =
        FragmentCannotLoginNewBinding.bind(view)

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning to this screen from elsewhere logs another screen
        // view.
        analyticsWorker.sendEvent(ScreenViewEvent.RecoverAccount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarSubtitle(null)
        setToolbarTitleRes(R.string.screen_cannot_login)

        // branches on CompanyStore.CompanyType ordinals
        when (companyStore.getCompany().ordinal) {
            // Ordinals 4 and 5 both dim the background and differ only in where the button text
            // comes from; any other ordinal sets only the text and keeps the background's alpha
            // unchanged.
            4 -> {
                binding.callCenterButton.background.alpha = backgroundAlpha
                binding.callCenterButton.text = RemoteConfig.getPhoneNumber()
            }

            5 -> {
                binding.callCenterButton.background.alpha = backgroundAlpha
                binding.callCenterButton.text =
                    getString(R.string.customer_service_phone_tazedirekt)
            }

            else -> {
                binding.callCenterButton.text = RemoteConfig.getPhoneNumber()
            }
        }

        binding.verifyButton.setOnClickListener { sendRecoveryMail() }
        // The dialog always offers the remote-config number, plus a second number from resources
        // picked by the same ordinal 5 check used for the button text.
        binding.callCenterButton.setOnClickListener {
            showSingleChoiceAlertWithTitle(
                getString(R.string.call_center_alert_title),
                getString(R.string.call_center_alert_message_new),
                RemoteConfig.getPhoneNumber(),
                if (companyStore.getCompany().ordinal == 5)
                    getString(R.string.customer_service_phone_tazedirekt)
                else
                    getString(R.string.customer_service_phone)
            )
        }
        with(viewModel) {
            errorLiveData.observe(viewLifecycleOwner) {
                // Errors that are not service errors are dropped without a dialog.
                val errorResponse = it as? ServiceException ?: return@observe
                // The service error carries the back end's detail text (no per-field errors here).
                val errorMessage = errorResponse.message
                showMessageDialog(
                    getString(R.string.error_message_title),
                    errorMessage ?: getString(R.string.general_error_description)
                )
            }
            recoveryMailSent.observe(viewLifecycleOwner) {
                showMessageDialog(
                    getString(R.string.recover_account_sent_title),
                    getString(R.string.recover_account_sent_description)
                )
                // Runs right after the success dialog is requested, so this screen leaves the back
                // stack on every success signal.
                fragmentBackStackManager.pop(false)
            }
        }
    }

    private fun sendRecoveryMail() {
        val emailText = binding.emailTextInputEditText.text.toString()
        if (emailText.isEmailValid()) {
            viewModel.sendRecoveryMail(EmailRequest(email = emailText))
        } else {
            showMessageDialog(
                getString(R.string.error_message_title),
                getString(R.string.error_message_invalid_email)
            )
        }
    }

    /** Address check in any letter case; an empty text is invalid. */
    private fun String.isEmailValid(): Boolean =
        isNotEmpty() && Pattern.matches(
            "(?i)^[_a-z0-9-]+(\\.[_a-z0-9-]+)*@[a-z0-9-]+(\\.[a-z0-9]+)*(\\.[a-z]{2,})$",
            this
        )
}
