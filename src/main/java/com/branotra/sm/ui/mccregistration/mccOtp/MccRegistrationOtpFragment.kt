/*
 * Screen where the user types the one-time code that finishes money registration. In onCreate it
 * reads the user model, the source and the timings from its arguments, or the remaining time from
 * saved state. Then onViewCreated binds the views, attaches click and text listeners and starts
 * the countdown with that time. It also observes four view-model streams. Verify copies the typed
 * code into the view model's userModel and launches RegisterMoneyAction, which reads that same
 * object. The remaining time goes into saved state so a recreated screen carries on the countdown,
 * and the timer is cancelled with the view.
 */
package com.branotra.sm.ui.mccregistration.mccOtp

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.MccRegistrationOtpBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.MccSource
import com.branotra.sm.data.model.response.UpdateUserModel
import com.branotra.sm.ui.account.settings.email.verify.ResendCountDownTimer
import com.branotra.sm.ui.home.activity.ArgsBundleReader
import com.branotra.sm.ui.home.fragment.banners.SwitchedObserverAdapter
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import com.branotra.sm.R
import java.util.Locale

@AndroidEntryPoint
class MccRegistrationOtpFragment :
    Hilt_MccRegistrationOtpFragment<MccRegistrationOtpBinding>(R.layout.fragment_money_otp) {

    /**
     * Scoped to this fragment with viewModels, so userModel and the streams survive configuration
     * changes.
     */
    val viewModel by viewModels<MccOtpViewModel>()

    /**
     * Holds the running countdown; cancelTimer cancels it and sets it back to null.
     */
    var timer: ResendCountDownTimer? = null
    /**
     * Starts at 180000 ms (3 minutes), and startOtpTimer replaces it with the real countdown
     * length.
     */
    var otpTimeoutMillis = 180000L
    /**
     * Replaced in onCreate by the argument seconds times 1000, which is 0 when that key is absent.
     */
    var tryAgainDelayMillis = 120000L
    /**
     * Zero means no remainder is known, so startOtpTimer falls back to the remote setting.
     */
    var remainingTimeMillis = 0L

    // Binds the layout, reporting the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // id always names the view being looked up, so after any failed lookup it names the
        // missing view for the report below.
        var id = R.id.barrier
        if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
            id = R.id.expirationTimeTextView
            val expirationTimeTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (expirationTimeTextView != null) {
                id = R.id.imageBackPress
                val imageBackPress = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (imageBackPress != null) {
                    id = R.id.otpNumberTextInputEditText
                    val otpNumberTextInputEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                    if (otpNumberTextInputEditText != null) {
                        id = R.id.otpNumberTextInputLayout
                        if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                            id = R.id.sendCodeAgainTextView
                            val sendCodeAgainTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (sendCodeAgainTextView != null) {
                                id = R.id.textDescription
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.textTitle
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                        id = R.id.toolbar
                                        if (ViewBindings.findChildViewById<Toolbar>(view, id) != null) {
                                            id = R.id.verifyButton
                                            val verifyButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                                            if (verifyButton != null) {
                                                // The root is cast to ConstraintLayout and five
                                                // found views are passed; the barrier, input layout,
                                                // description, title and toolbar are only checked
                                                // for presence.
                                                return MccRegistrationOtpBinding(
                                                    view as ConstraintLayout,
                                                    expirationTimeTextView,
                                                    imageBackPress,
                                                    otpNumberTextInputEditText,
                                                    sendCodeAgainTextView,
                                                    verifyButton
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
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A restored bundle without the key gives otpTimeoutMillis, still 180000 at this point, so
        // the argument timing below is then skipped.
        if (savedInstanceState != null) remainingTimeMillis = savedInstanceState.getLong(ARG_REMAINED_TIME, otpTimeoutMillis)
        if (args != null) {
            // On API 33 BundleCompat reads the typed value, above 33 ArgsBundleReader does, and
            // below 33 an untyped read with a safe cast gives null for a wrong type.
            viewModel.userModel = if (Build.VERSION.SDK_INT == 33) BundleCompat.getParcelable(args, ARG_BASIC_USER_INFO, UpdateUserModel::class.java)
            else if (Build.VERSION.SDK_INT > 33) ArgsBundleReader.getBasicUserInfo(args) as UpdateUserModel?
            else args.getParcelable<Parcelable>(ARG_BASIC_USER_INFO) as? UpdateUserModel
            // From API 33 the source comes through ArgsBundleReader, earlier through
            // getSerializable with a safe cast.
            val mccSource = if (Build.VERSION.SDK_INT >= 33) ArgsBundleReader.getMccSource(args) as MccSource? else args.getSerializable(ARG_MCC_SOURCE) as? MccSource
            val otpTimeoutSeconds = args.getInt(ARG_EXPIRE_IN_SECONDS, 0)
            // Argument seconds apply only when nothing was restored; for example 120 gives 120000
            // ms, while a missing key gives 0 and leaves the remote fallback to startOtpTimer.
            if (remainingTimeMillis == 0L) remainingTimeMillis = otpTimeoutSeconds * 1000L
            tryAgainDelayMillis = args.getInt(ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS, 0) * 1000L
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.logScreenView(ScreenViewEvent.Otp)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the current remainder so that onCreate of a recreated fragment can read it back.
        outState.putLong(ARG_REMAINED_TIME, remainingTimeMillis)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The timer was given this fragment, so it is stopped here rather than left running past
        // the view.
        cancelTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // All three views share OtpClickListener, told apart only by the integer passed with
            // the fragment.
            imageBackPress.setOnClickListener(OtpClickListener(this@MccRegistrationOtpFragment, 0))
            verifyButton.setOnClickListener(OtpClickListener(this@MccRegistrationOtpFragment, 1))
            sendCodeAgainTextView.setOnClickListener(OtpClickListener(this@MccRegistrationOtpFragment, 2))
            // Verify is enabled only while exactly six digits are entered.
            otpNumberTextInputEditText.doAfterTextChanged { code -> verifyButton.isEnabled = code.toString().length == 6 }
            // The keyboard Done action calls onVerifyClicked directly, without the six-digit check
            // that enables the button.
            otpNumberTextInputEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onVerifyClicked()
                    true
                } else {
                    false
                }
            }
            // Runs after onCreate, so it sees the remainder restored from saved state or taken
            // from the arguments.
            startOtpTimer()

            // Each stream gets its own OtpResultHandler code from 0 to 3, and each is tied to
            // viewLifecycleOwner, so the observers are removed when the view is destroyed.
            viewModel.actionLiveData.observe(
                viewLifecycleOwner,
                SwitchedObserverAdapter(OtpResultHandler(this@MccRegistrationOtpFragment, 3), 20)
            )
            viewModel.eventLiveData.observe(
                viewLifecycleOwner,
                SwitchedObserverAdapter(OtpResultHandler(this@MccRegistrationOtpFragment, 1), 20)
            )
            viewModel.stateLiveData.observe(
                viewLifecycleOwner,
                SwitchedObserverAdapter(OtpResultHandler(this@MccRegistrationOtpFragment, 2), 20)
            )
            viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                SwitchedObserverAdapter(OtpResultHandler(this@MccRegistrationOtpFragment, 0), 20)
            )
        }
    }

    /**
     * Hides the keyboard first, then returns without effect when no userModel arrived in the
     * arguments.
     */
    fun onVerifyClicked() {
        ContextUtils.hideKeyboard(context, null)
        val userInfo = viewModel.userModel ?: return
        // The code is written into the view model's own userModel object, which
        // RegisterMoneyAction turns into the request.
        userInfo.otpCode = binding.otpNumberTextInputEditText.text.toString()
        viewModel.launchInScopeWithDefaults(
            // The error is published first and then tracked with its message, which may be null.
            onError = { error ->
                viewModel.errorLiveData.value = error
                viewModel.analytics.trackEvent("Money Signup Failed", bundleOf("message" to error.message))
            },
            block = RegisterMoneyAction(userInfo, viewModel)
        )
    }

    /**
     * Calls requireContext, so this may run only while the fragment is attached.
     */
    fun setResendEnabled(isEnabled: Boolean) {
        with(binding.sendCodeAgainTextView) {
            this.isEnabled = isEnabled
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isEnabled) R.color.brand_color_primary_700 else R.color.basic_color_400
                )
            )
        }
    }

    fun cancelTimer() {
        // Clearing the field after cancel makes a second call do nothing.
        timer?.cancel()
        timer = null
    }

    fun startOtpTimer() {
        // A nonzero remainder from saved state or arguments wins; only zero falls back to the
        // remote minutes.
        var eta = remainingTimeMillis
        if (eta == 0L) {
            // Remote value is in minutes, 5 when missing or not a number.
            val remoteOtpExpirationTime = RemoteConfig.configMap["otpTimeout"] as String?
            val otpTimeoutMinutes = remoteOtpExpirationTime?.toIntOrNull() ?: 5
            // For example, the default of 5 minutes gives 5 * 60 * 1000 = 300000 ms.
            eta = otpTimeoutMinutes * 60 * 1000L
        }
        otpTimeoutMillis = eta
        // Resend is disabled as each countdown starts.
        setResendEnabled(false)
        // The timer is built with this fragment and the chosen length in milliseconds.
        timer = ResendCountDownTimer(this, otpTimeoutMillis, 2)
        timer?.start()
    }

    fun formatTime(millis: Long): String {
        // Whole minutes are not capped at 59, and seconds are the rest within the minute; 125000
        // ms gives 2 and 5, shown as 2:05.
        val minutes = millis / 60000
        val seconds = millis / 1000 % 60
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }

    /**
     * Bundle keys used for the fragment arguments, plus ARG_REMAINED_TIME for the saved-state
     * remainder.
     */
    companion object {
        const val ARG_REMAINED_TIME = "ARG_REMAINED_TIME"
        const val ARG_BASIC_USER_INFO = "ARG_BASIC_USER_INFO"
        const val ARG_MCC_SOURCE = "ARG_MCC_SOURCE"
        const val ARG_EXPIRE_IN_SECONDS = "ARG_EXPIRE_IN_SECONDS"
        const val ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS = "ARG_TRY_AGAIN_ENABLE_TIME_IN_SECONDS"
    }
}
