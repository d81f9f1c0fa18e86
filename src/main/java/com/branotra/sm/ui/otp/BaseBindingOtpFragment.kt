/*
 * Shared base of the code screens. It labels the toolbar, button and description per company, runs
 * the expiry and resend countdown through CountdownViewModel, and reads the code from an incoming
 * SMS through Google or Huawei services. onViewCreated builds the SMSVerification receiver and the
 * result launcher, onResume registers that receiver and starts listening, and onPause unregisters
 * it. Subclasses set phoneNumber, phoneNumberClaimId and both durations from arguments in
 * onCreate, before onViewCreated starts the countdown, and attach the verify listener that
 * fillCodeFromSms triggers.
 */
package com.branotra.sm.ui.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.huawei.hms.support.sms.ReadSmsManager
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.manager.recevicer.SMSVerification
import com.branotra.sm.ui.base.BaseBindingActionBarFragment
import app.binding2.OtpVerificationBinding
import javax.inject.Inject
import mobile.MobileServiceProvider
import app.resources.LayoutIds
import app.resources.StringResources
import text.StoreTextProvider

abstract class BaseBindingOtpFragment : BaseBindingActionBarFragment<OtpVerificationBinding>(LayoutIds.fragment_base_otp) {

    @Inject
    lateinit var mobileService: MobileServiceProvider

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider
    lateinit var smsVerificationReceiver: SMSVerification
    val otpViewModel by viewModels<CountdownViewModel>()
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * These are seconds, set by subclasses from arguments, and they stay 0 when not set.
     */
    var expirationInSeconds = 0
    var tryAgainInSeconds = 0

    lateinit var phoneNumber: String
    lateinit var phoneNumberClaimId: String

    override fun onResume() {
        super.onResume()
        context?.run {
            // Both when expressions over the service type are exhaustive, so a new
            // MobileServiceType needs a branch in each.
            val action = when (mobileService.type) {
                MobileServiceProvider.MobileServiceType.GMS -> SmsRetriever.SMS_RETRIEVED_ACTION
                MobileServiceProvider.MobileServiceType.HMS -> "com.huawei.hms.auth.api.phone.SMS_RETRIEVED"
            }
            val broadcastPermission = when (mobileService.type) {
                // With Google services, only senders holding SmsRetriever.SEND_PERMISSION reach
                // the receiver. The Huawei branch registers with no sender permission.
                MobileServiceProvider.MobileServiceType.GMS -> SmsRetriever.SEND_PERMISSION
                MobileServiceProvider.MobileServiceType.HMS -> null
            }
            IntentFilter(action).also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // From API 33, a receiver for broadcasts from other apps must be registered
                    // with an export flag, and RECEIVER_EXPORTED lets the service's broadcast
                    // reach it.
                    registerReceiver(smsVerificationReceiver, it, broadcastPermission, null, Context.RECEIVER_EXPORTED)
                else
                    registerReceiver(smsVerificationReceiver, it, broadcastPermission, null)
            }
            when (mobileService.type) {
                // A null sender lets the consent API match a code message from any number.
                MobileServiceProvider.MobileServiceType.GMS -> SmsRetriever.getClient(this).startSmsUserConsent(null)
                MobileServiceProvider.MobileServiceType.HMS -> ReadSmsManager.start(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        context?.run {
            // Pairs with the registration in onResume, so the receiver listens only while the
            // fragment is resumed and is registered again on every resume.
            unregisterReceiver(smsVerificationReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(
            if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
                StringResources.screen_otp_macrocenter
            } else {
                StringResources.screen_otp
            }
        )
        setToolbarSubtitle(null)

        otpViewModel.run {
            timerState.observe(viewLifecycleOwner) {
                binding.otpInputEditText.isEnabled = it.first
                // The remaining time shows while the code is valid.
                OtpBindingObserver(this@BaseBindingOtpFragment, 0).invoke(it)
            }
            resendEnabled.observe(viewLifecycleOwner) {
                binding.resendCodeTextView.isEnabled = it
            }
        }
        // Runs on every view creation, so a recreated view starts again from the full durations.
        otpViewModel.startResendCountdown(expirationInSeconds, tryAgainInSeconds)

        binding.verifyButton.text = companyLanguageHelper.resolveString(
            when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> StringResources.verify_macrocenter
                else -> StringResources.verify
            }
        )

        binding.descriptionTextView.text = companyLanguageHelper.resolveString(
            when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> StringResources.otp_description_macrocenter
                else -> StringResources.otp_description
            }
        )

        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK means the user allowed reading the message. The extra holds the whole
                // message text, not just the code.
                fillCodeFromSms(result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
            }
        }

        val verification = SMSVerification()
        verification.config = mobileService
        // An Intent is the consent screen and is launched. Any other value is taken as message
        // text, and a non-string becomes null, which fillCodeFromSms ignores.
        verification.callback = { _, data -> if (data is Intent) activityResultLauncher?.launch(data) else fillCodeFromSms(data as? String) }
        smsVerificationReceiver = verification
    }

    /** The entered code, trimmed. */
    val userInput: String
        get() = binding.otpInputEditText.text?.toString()?.trim().orEmpty()

    /** Shows the input's state: an error text on rejection, no error on success. */
    fun updateUserInputStatus(status: TextInputStatus) {
        when (status) {
            is TextInputStatus.Success -> binding.otpInputEditText.error = null
            is TextInputStatus.Error -> {
                binding.otpInputEditText.text?.clear()
                binding.otpInputEditText.error = status.error
            }
        }
    }

    /** Restarts the expiry/resend countdown with the current durations (after a new code is sent). */
    fun updateVerificationTimerVisibility() {
        otpViewModel.startResendCountdown(expirationInSeconds, tryAgainInSeconds)
    }

    fun fillCodeFromSms(code: String?) {
        // Only a code of exactly six digits is filled in and submitted
        code.takeIf { !it.isNullOrEmpty() }
            ?.run { take(6) }
            ?.also {
                // Only the first six characters are kept, so a shorter text such as "1234" stops
                // here.
                if (it.length != 6) return
                // The message must start with the code: "482913 is your code" passes, while "Code:
                // 482913" is cut to "Code: " and stops at its first letter.
                for (i in it.indices) if (!Character.isDigit(it[i])) return
                binding.otpInputEditText.setText(it)
                // Clicking verify runs the subclass's verify listener, so a filled code is
                // submitted the same way as a typed one.
                binding.verifyButton.callOnClick()
            }
    }
}
