/*
 * Runs the one-time-code screen for phone, e-mail and Masterpass verification, reading its mode,
 * contact details, expiry and request from fragment arguments in onCreate. An SMS receiver built
 * in onCreate is registered in onResume and unregistered in onPause. A received message reaches
 * autofillOtpFromSms directly on Huawei, or after the consent activity on Google; that method
 * fills the code field and clicks verify. submitOtp sends the code either to the Masterpass SDK's
 * transaction validation or to the view model's phone or e-mail action, and the view model's live
 * data then cancels the expiry timer, shows errors, posts bus events or closes the screen.
 * setupViewState picks the expiry length, starts the timers and sets the texts for the current
 * mode; it runs again on resend or when Masterpass asks for bank validation.
 */
package com.branotra.sm.ui.checkout.payment.otp

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransactionResult
import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.attributes.MasterPassEditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.huawei.hms.support.sms.ReadSmsManager
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.EntryPoint
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.request.EmailOtpVerificationRequest
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.manager.recevicer.SMSVerification
import androidx.core.widget.doAfterTextChanged
import com.branotra.sm.ui.account.settings.email.verify.ResendCountDownTimer
import com.branotra.sm.ui.checkout.payment.MasterPassManager
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OtpBinding
import java.util.Locale
import javax.inject.Inject
import mobile.MobileServiceProvider.MobileServiceType
import mobile.MobileServiceProvider
import otp.OperationType

@AndroidEntryPoint
class OTPFragmentNew : Hilt_OTPFragmentNew<OtpBinding>(R.layout.fragment_otp_new) {
    /**
     * The mode flags below come from arguments in onCreate and choose the titles in setupViewState
     * and the branch taken in submitOtp; isBankValidation is also switched on when Masterpass
     * answers with a verify-user result.
     */
    @JvmField
    var isBankValidation: Boolean = false
    @JvmField
    var isMasterPassOtp: Boolean = false
    @JvmField
    var isUpdatingMasterPassUser: Boolean = false
    @JvmField
    var isPayment: Boolean = false
    /**
     * Milliseconds left on the expiry countdown. The value 0 means none is known, so
     * setupViewState computes a fresh length. It is restored from saved state first, and otherwise
     * taken from ARG_EXPIRE_IN_SECONDS.
     */
    @JvmField
    var remainedTime: Long = 0
    @JvmField
    var verificationRequest: OtpVerificationRequest? = null
    @JvmField
    var operationType: OperationType? = null
    /**
     * Built once in onCreate. It must exist before onResume registers it and onPause unregisters
     * it.
     */
    lateinit var smsVerificationReceiver: SMSVerification
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    @JvmField
    var isWallet: Boolean = false
    @Inject
    lateinit var mobileService: MobileServiceProvider
    @JvmField
    var phoneNumber: String? = null
    @JvmField
    var email: String? = null
    /**
     * Expiry countdown. cancelExpirationTimer cancels it and sets it to null, and setupViewState
     * replaces it with a new one.
     */
    @JvmField
    var expirationTimer: ResendCountDownTimer? = null
    /**
     * Started only for Masterpass codes, and cancelled and released in onDestroyView.
     */
    @JvmField
    var retryTimer: OtpCountDownTimer? = null
    @JvmField
    var eventType: EntryPoint? = null

    val viewModel: OtpViewModel2 by viewModels()

    /**
     * Length of the current expiry countdown, starting at 180000 ms (3 min). setupViewState
     * overwrites it from remainedTime or from the otpTimeout config; for a payment with no
     * remaining time, the current value is kept.
     */
    @JvmField
    var expirationTimeMillis: Long = (3 * 60 * 1000).toLong()

    @JvmField
    val defaultRetryIntervalMillis: Long = (30 * 1000).toLong()

    /**
     * Defaults to 120000 ms, but onCreate replaces it with ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS ×
     * 1000 whenever arguments exist, which gives 0 when that key is missing.
     */
    @JvmField
    var tryAgainEnableTimeMillis: Long = (2 * 60 * 1000).toLong()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        if (savedInstanceState != null) {
            // Read before the arguments, so a restored non-zero value wins over
            // ARG_EXPIRE_IN_SECONDS. A bundle without the key yields expirationTimeMillis, 180000
            // ms.
            this.remainedTime = savedInstanceState.getLong("ARG_REMAINED_TIME", expirationTimeMillis)
        }
        this.analyticsWorker.logEvent("OTP Page Viewed")
        if (args != null) {
            this.phoneNumber = args.getString("ARG_PHONE_NUMBER")
            this.email = args.getString("ARG_EMAIL")
            this.isBankValidation = args.getBoolean("ARG_IS_BANK_VALIDATION", false)

            this.isMasterPassOtp = args.getBoolean("ARG_IS_MP_OTP", false)
            this.isUpdatingMasterPassUser = args.getBoolean("ARG_IS_UPDATING_MP_USER", false)

            this.isPayment = args.getBoolean("ARG_IS_PAYMENT", false)
            this.eventType =
                args.getSerializable("ARG_EVENT_TYPE") as? EntryPoint
            val mccSource = args.getSerializable("ARG_MCC_SOURCE") as MccSource?
            val expireInSecond = args.getInt("ARG_EXPIRE_IN_SECONDS", 0)
            // For example, 90 seconds becomes 90000 ms. The value stays 0 when the argument is
            // absent and nothing was restored.
            if (remainedTime == 0L) remainedTime = expireInSecond * 1000L

            this.tryAgainEnableTimeMillis =
                args.getInt("ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS", 0) * 1000L

            // API 33 added the class-checked getParcelable; older versions use the untyped
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.verificationRequest =
                args.getParcelable<OtpVerificationRequest?>(
                    "ARG_REQUEST",
                    OtpVerificationRequest::class.java
                )
            else this.verificationRequest =
                args.getParcelable<OtpVerificationRequest?>("ARG_REQUEST")

            // Assigned only when present. A missing type leaves operationType null, and submitOtp
            // then does nothing for a non-Masterpass code.
            if (args.getSerializable("ARG_OPERATION_TYPE") != null) this.operationType =
                args.getSerializable("ARG_OPERATION_TYPE") as OperationType?
            this.isWallet = args.getBoolean("ARG_IS_WALLET", false)
        }

        // Registered in onCreate because result launchers must be registered before the fragment
        // starts. The callback below feeds its result to autofillOtpFromSms.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // -1 is Activity.RESULT_OK; a missing SMS extra is passed on as an empty string.
            val data = result.data
            if (result.resultCode == -1 && data != null) {
                autofillOtpFromSms(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: "")
            }
        }

        val provider = this.mobileService
        // Google delivers the SMS user-consent Intent (its result comes back to the launcher
        // above); Huawei delivers the message text, which is autofilled directly.
        val callback: (MobileServiceType, Any) -> Unit = { type, data ->
            when (type) {
                MobileServiceType.GMS -> activityResultLauncher.launch(data as Intent)
                MobileServiceType.HMS -> autofillOtpFromSms(data as? String)
            }
        }
        // The receiver uses the provider to tell GMS from HMS and hands each received payload to
        // the callback above.
        val receiver = SMSVerification()
        receiver.config = provider
        receiver.callback = callback
        this.smsVerificationReceiver = receiver
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field lets a later setupViewState start a fresh retry countdown.
        retryTimer?.cancel()
        retryTimer = null
    }

    override fun onPause() {
        super.onPause()
        val unregisterCtx = this.context
        if (unregisterCtx != null) {
            // Pairs with the registration in onResume, so every pause and resume cycle registers
            // the receiver again.
            unregisterCtx.unregisterReceiver(smsVerificationReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        if (this.isBankValidation) this.analyticsWorker.logScreenView(ScreenViewEvent.BankOTP)
        else this.analyticsWorker.logScreenView(ScreenViewEvent.Otp)
        val registerCtx = this.context
        if (registerCtx != null) {
            // Each service broadcasts under its own action, so the filter must match the active
            // provider.
            val filter: String = when (this.mobileService.type) {
                MobileServiceType.GMS -> "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
                MobileServiceType.HMS -> "com.huawei.hms.auth.api.phone.SMS_RETRIEVED"
            }
            val intentFilter = IntentFilter(filter)
            // Only Google's broadcast is restricted to senders holding
            // SmsRetriever.SEND_PERMISSION; the Huawei broadcast has no sender restriction.
            val senderPermission: String? =
                if (this.mobileService.type == MobileServiceType.GMS) SmsRetriever.SEND_PERMISSION else null
            // From API 33 the overload with an explicit flags argument is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerCtx.registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                senderPermission,
                null,
                2
            )
            else registerCtx.registerReceiver(smsVerificationReceiver, intentFilter, senderPermission, null)
            when (this.mobileService.type) {
                // Passing null accepts a code from any sender. Listening is restarted on every
                // resume.
                MobileServiceType.GMS -> SmsRetriever.getClient(registerCtx).startSmsUserConsent(null)
                MobileServiceType.HMS -> ReadSmsManager.start(registerCtx)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate, where it takes priority over the argument-supplied expiry.
        outState.putLong("ARG_REMAINED_TIME", this.remainedTime)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow finishes the whole host activity, not only this fragment.
        this.binding.imageBackPress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@OTPFragmentNew.requireActivity().finish()
            }
        })
        this.binding.verifyButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@OTPFragmentNew.submitOtp()
            }
        })
        this.binding.sendCodeAgainTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The old countdown is cancelled first so it cannot keep running beside the new
                // one. setupViewState then builds a new one, reusing remainedTime when it is
                // non-zero.
                this@OTPFragmentNew.cancelExpirationTimer()
                this@OTPFragmentNew.setupViewState()
            }
        })
        this.binding.otpNumberTextInputEditText.doAfterTextChanged { editable ->
            // Reaching 6 characters enables confirm; this never disables it again.
            if (editable.toString().length == 6) {
                this@OTPFragmentNew.binding.verifyButton.isEnabled = true
            }
        }
        // Returning true consumes the Done action; other actions fall through to default handling.
        this.binding.otpNumberTextInputEditText.setOnEditorActionListener { _: TextView?, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                this@OTPFragmentNew.submitOtp()
                true
            } else {
                false
            }
        }
        // Runs before the observers are attached, so the first countdown and texts are in place as
        // soon as the view exists.
        this.setupViewState()
        // Any state emission stops the expiry countdown, whatever its value.
        this.viewModel.stateLiveData.observe(this.viewLifecycleOwner) {
            this@OTPFragmentNew.cancelExpirationTimer()
        }
        // A verified code (the verify actions emit this after the back end accepts it): the phone's screens hear
        // PhoneVerified, the e-mail's EmailUpdated, and the screen closes. Without an event type it stays open.
        this.viewModel.loadingTracker.observe(this.viewLifecycleOwner) {
            val type = this@OTPFragmentNew.eventType ?: return@observe
            this@OTPFragmentNew.cancelExpirationTimer()
            com.branotra.sm.bus.AppEventBus.post(
                if (operationType == OperationType.EMAIL) com.branotra.sm.bus.EmailUpdated
                else com.branotra.sm.bus.PhoneVerified(type)
            )
            this@OTPFragmentNew.navigateBack()
        }
        // Any result closes the host activity.
        this.viewModel.resultLiveData.observe(this.viewLifecycleOwner) {
            this@OTPFragmentNew.requireActivity().finish()
        }
        // A null message clears the field's error.
        this.viewModel.messageLiveData.observe(this.viewLifecycleOwner) { message ->
            this@OTPFragmentNew.binding.otpNumberTextInputLayout.error = message?.toString()
        }
    }

    override fun inflateBinding(view: View): OtpBinding {
        // i keeps the id of the last view looked up, so the exception below names the first
        // missing one.
        var i: Int = R.id.barrier
        // The barrier and the toolbar are only checked for presence; they are not passed into
        // OtpBinding.
        if (ViewBindings.findChildViewById<Barrier>(view, i) != null) {
            i = R.id.expirationTimeTextView
            val findChildViewById2 = ViewBindings.findChildViewById<MaterialTextView>(view, i)
            if (findChildViewById2 != null) {
                i = R.id.imageBackPress
                val findChildViewById3 = ViewBindings.findChildViewById<AppCompatImageView>(view, i)
                if (findChildViewById3 != null) {
                    i = R.id.layoutMasterpassLogo
                    val findChildViewById4 = ViewBindings.findChildViewById<LinearLayout>(view, i)
                    if (findChildViewById4 != null) {
                        i = R.id.masterPassEditSmsCode
                        val findChildViewById5 = ViewBindings.findChildViewById<MasterPassEditText>(view, i)
                        if (findChildViewById5 != null) {
                            i = R.id.otpNumberTextInputEditText
                            val findChildViewById6 = ViewBindings.findChildViewById<TextInputEditText>(view, i)
                            if (findChildViewById6 != null) {
                                i = R.id.otpNumberTextInputLayout
                                val findChildViewById7 = ViewBindings.findChildViewById<TextInputLayout>(view, i)
                                if (findChildViewById7 != null) {
                                    i = R.id.sendCodeAgainTextView
                                    val findChildViewById8 =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, i)
                                    if (findChildViewById8 != null) {
                                        i = R.id.textDescription
                                        val findChildViewById9 = ViewBindings.findChildViewById<TextView>(view, i)
                                        if (findChildViewById9 != null) {
                                            i = R.id.textTitle
                                            val findChildViewById10 = ViewBindings.findChildViewById<AppCompatTextView>(view, i)
                                            if (findChildViewById10 != null) {
                                                i = R.id.toolbar
                                                if (ViewBindings.findChildViewById<Toolbar>(view, i) != null) {
                                                    i = R.id.verifyButton
                                                    val findChildViewById12 = ViewBindings.findChildViewById<MaterialButton>(view, i)
                                                    if (findChildViewById12 != null) {
                                                        // The root view must be a ConstraintLayout; any
                                                        // other root makes this cast throw.
                                                        return OtpBinding(
                                                            view as ConstraintLayout,
                                                            findChildViewById2,
                                                            findChildViewById3,
                                                            findChildViewById4,
                                                            findChildViewById5,
                                                            findChildViewById6,
                                                            findChildViewById7,
                                                            findChildViewById8,
                                                            findChildViewById9,
                                                            findChildViewById10,
                                                            findChildViewById12
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(i))
    }

    /**
     * Takes the first run of six digits. For example, "Code: 482913 valid 3 min" gives "482913",
     * and "1234567" gives "123456". Null, empty text or text with no six-digit run does nothing.
     */
    fun autofillOtpFromSms(sms: String?) {
        if (!(sms == null || sms.isEmpty())) {
            val code: String = Regex("\\d{6}").find(sms)?.value ?: ""
            if (code.length == 6) {
                var isNumeric = true
                var v = 0

                while (true) {
                    if (v >= code.length) {
                        break
                    }

                    // Checks each of the six characters again; a non-digit leaves the field
                    // untouched.
                    if (!Character.isDigit(code[v])) {
                        isNumeric = false
                        break
                    }

                    ++v
                }

                if (isNumeric) {
                    this.binding.otpNumberTextInputEditText.setText(code)
                    val provider = this.mobileService
                    val autofillCtx = requireContext()
                    when (provider.type) {
                        // Re-arms listening so a later message can also be caught.
                        MobileServiceType.GMS -> SmsRetriever.getClient(autofillCtx).startSmsUserConsent(null)
                        MobileServiceType.HMS -> ReadSmsManager.start(autofillCtx)
                    }

                    // Runs the verify button's listener, which calls submitOtp with the filled
                    // code.
                    this.binding.verifyButton.callOnClick()
                }
            }
        }
    }

    fun submitOtp() {
        // The keyboard is hidden before either verification path starts.
        ContextUtils.hideKeyboard(this.context, null)
        if (this.isMasterPassOtp) {
            // The typed code moves into the SDK's MasterPassEditText, which validateTransaction
            // reads. The plain field is then cleared.
            val otp = binding.otpNumberTextInputEditText.text.toString().toCharArray()
            binding.otpNumberTextInputEditText.setText("")
            binding.masterPassEditSmsCode.setText(otp, 0, otp.size)
            val masterPassManager: MasterPassManager = viewModel.paymentHelper
            val smsCodeEditText = binding.masterPassEditSmsCode
            // Success finishes the verification (OtpAction 0); a bank validation request switches the
            // screen to bank validation (OtpAction 2); errors show the SDK's message.
            val onSuccess = Runnable {
                // Posted before the screen is left, so listeners get this fragment's isPayment flag.
                com.branotra.sm.bus.AppEventBus.post(com.branotra.sm.bus.MasterpassOtpSuccessfulEvent(isPayment))
                requireActivity().onBackPressed()
            }
            val onError: (String?) -> Unit = { message -> MasterPassManager.dispatchResult(masterPassManager, null, message) }
            val onFailure = Runnable {
                isBankValidation = true
                cancelExpirationTimer()
                setupViewState()
            }
            val services: MasterPassServices = masterPassManager.services
            // The pending count and loading flag are raised before the call. The success and
            // verify-user paths lower the count on the main thread through decrementPending; the
            // error paths go through dispatchResult instead.
            masterPassManager.pendingCount.incrementAndGet()
            masterPassManager.loading.value = true
            services.validateTransaction(
                smsCodeEditText,
                "1211232",
                object : ValidateTransactionListener {
                    override fun onSuccess(result: ValidateTransactionResult) =
                        // A payment's approved token is kept where a direct purchase keeps its own (makePayment).
                        masterPassManager.runOnMain { masterPassManager.decrementPending(); if (isPayment) masterPassManager.msisdn = result.token; onSuccess.run() }

                    // The SDK asking for user verification turns this screen into bank validation:
                    // the expiry timer restarts and the title changes.
                    override fun onVerifyUser(result: ServiceResult) =
                        masterPassManager.runOnMain { masterPassManager.decrementPending(); onFailure.run() }

                    override fun onServiceError(error: ServiceError) = onError(error.responseDesc)

                    override fun onInternalError(error: InternalError) = onError(error.errorDesc)
                }
            )
        } else {
            // The phone path needs the request from ARG_REQUEST; with none, the !! throws before
            // the action is launched.
            if (operationType == OperationType.PHONE) {
                verificationRequest!!.phoneNumberClaimToken = binding.otpNumberTextInputEditText.text.toString()
                verificationRequest?.let { request ->
                    viewModel.launchInScopeWithDefaults {
                        VerifyPhoneOtpAction(viewModel, request).execute()
                    }
                }
            } else if (operationType == OperationType.EMAIL) {
                if (verificationRequest != null) {
                    verificationRequest!!.emailClaimToken = binding.otpNumberTextInputEditText.text.toString()
                }

                // The e-mail action takes its own request built from the claim id and the typed
                // code.
                val tokenOtp = binding.otpNumberTextInputEditText.text.toString()
                // With no request, Kotlin's nullable toString gives the text "null" as the id.
                val idOtp = verificationRequest?.emailClaimId.toString()

                val emailRequest = EmailOtpVerificationRequest(idOtp, tokenOtp)
                viewModel.launchInScopeWithDefaults {
                    VerifyEmailOtpAction(viewModel, emailRequest).execute()
                }
            }
        }
    }

    fun setupViewState() {
        // For example, otpTimeout "2" gives 2 × 60 × 1000 = 120000 ms, while a missing or
        // non-integer value falls back to 5, giving 300000 ms. A payment with no remaining time
        // keeps the current expirationTimeMillis.
        if (remainedTime == 0L) {
            if (!this.isPayment) {
                val otpTimeout = RemoteConfig.configMap["otpTimeout"] as String?
                this.expirationTimeMillis = (((otpTimeout?.let { it.toIntOrNull() }
                    ?: 5) * 60) * 1000L)
            }
        } else {
            this.expirationTimeMillis = remainedTime
        }

        // The resend link is disabled and greyed each time a countdown starts.
        setVerifyButtonEnabled(false)
        // The timer receives this fragment along with the length computed above.
        this.expirationTimer = ResendCountDownTimer(this, this.expirationTimeMillis, 1)
        this.expirationTimer!!.start()
        if (this.operationType == OperationType.PHONE) {
            if (this.isMasterPassOtp) {
                // Title precedence: updating a Masterpass user comes first, then bank validation,
                // then plain Masterpass verification.
                val title = if (this.isUpdatingMasterPassUser) this.getString(R.string.masterpass_update_otp_title) else if (this.isBankValidation) this.getString(R.string.bank_otp_title) else this.getString(R.string.masterpass_verification_otp_title)
                this.binding.textTitle.text = title
                this.binding.textDescription.text = this.getString(R.string.masterpass_otp_description)
                this.binding.layoutMasterpassLogo.visibility = View.VISIBLE
            } else {
                this.binding.textTitle.text = this.getString(if (this.isBankValidation) R.string.bank_otp_title else R.string.screen_otp)
                this.binding.textDescription.text = this.getString(R.string.otp_description)
                this.binding.layoutMasterpassLogo.visibility = View.GONE
            }
        } else {
            // Any type other than PHONE, including null, shows the e-mail texts and hint.
            this.binding.textTitle.text = this.getString(R.string.update_email)
            this.binding.textDescription.text = this.getString(R.string.verify_email_description)
            this.binding.otpNumberTextInputLayout.hint = this.getString(R.string.verify_email_hint)
            this.binding.layoutMasterpassLogo.visibility = View.GONE
        }

        // The 30000 ms retry countdown ticks every 1000 ms and is started only for Masterpass
        // codes.
        if (this.isMasterPassOtp == true) {
            retryTimer = OtpCountDownTimer(
                this.defaultRetryIntervalMillis,
                1000L,
                0
            )
            retryTimer!!.start()
        }
    }

    /**
     * Despite its name, this toggles only the resend text view: enabled uses the theme's
     * primaryCompatibilityColor, disabled uses basic_color_400.
     */
    fun setVerifyButtonEnabled(enabled: Boolean) {
        this.binding.sendCodeAgainTextView.isEnabled = enabled
        this.binding.sendCodeAgainTextView.setTextColor(
            if (enabled)
                ContextUtils.getThemeAttrValue(R.attr.primaryCompatibilityColor, this.requireContext())
            else ContextCompat.getColor(this.requireContext(), R.color.basic_color_400)
        )
    }

    /**
     * Does nothing when no timer is running, so repeated calls from observers and buttons are
     * harmless.
     */
    fun cancelExpirationTimer() {
        val expirationTimer = expirationTimer
        if (expirationTimer != null) {
            expirationTimer.cancel()
            this.expirationTimer = null
        }
    }

    companion object {
        @JvmStatic
        fun formatTime(fragment: OTPFragmentNew, timeMillis: Long): String {
            val minutes = (timeMillis / (1000 * 60))
            val seconds = (timeMillis / 1000) % 60
            return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
        }
    }
}
