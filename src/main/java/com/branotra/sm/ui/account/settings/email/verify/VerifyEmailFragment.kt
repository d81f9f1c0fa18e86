/*
 * Shows the email verification screen. It reads the target address from the arguments, binds the
 * code field, countdown text and send button, and asks the view model to send a code once the view
 * exists. Clicks go to VerifyEmailClickListener, which reads canResend, email, binding and
 * viewModelDelegate back from this fragment. Four view model LiveData streams are each observed
 * with a distinct VerifyEmailActions case.
 */
package com.branotra.sm.ui.account.settings.email.verify

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.home.fragment.banners.SwitchedObserverAdapter
import androidx.core.widget.doAfterTextChanged
import app.binding2.VerifyEmailBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class VerifyEmailFragment : Hilt_VerifyEmailFragment<VerifyEmailBinding>(LayoutIds.fragment_verify_email)
{
    /**
     * Set in onCreate from arg_email; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var email: String
    var countDownTimer: CountDownTimer? = null
    /**
     * Starts false, so taps on the countdown text send nothing until it is set to true.
     */
    var canResend = false
    /**
     * The view model is created on the first access of value, here in onViewCreated or on a click.
     */
    val viewModelDelegate: Lazy<VerifyEmailViewModel>

    init
    {
        val fragmentProducer = FragmentProvider(this)
        val ownerProducer = OwnerProvider(fragmentProducer)
        // NONE skips locking, so ownerDelegate must be read from one thread; lifecycle callbacks
        // and click handlers run on the main thread.
        val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        // One ownerDelegate feeds the store, extras and factory producers, so all three use the
        // same owner.
        viewModelDelegate = createViewModelLazy(
            VerifyEmailViewModel::class,
            ViewModelStoreProvider(ownerDelegate),
            CreationExtrasProvider(ownerDelegate),
            VerifyEmailFactoryLambda(this, ownerDelegate)
        )
    }

    /**
     * With UTC as the zone, a millisecond duration formats with no offset added: 90000 ms gives
     * 01:30, while 3600000 ms wraps to 00:00.
     */
    val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    // Binds the layout's views and fails if a required one is missing.
    override fun inflateBinding(view: View): ViewBinding
    {
        // id always holds the ID being looked up, so the exception below names the first missing
        // view.
        var id = ViewIds.countDownTextView
        val countDownTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
        if (countDownTextView != null) {
            id = ViewIds.emailCodeEditText
            val emailCodeEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
            if (emailCodeEditText != null) {
                id = ViewIds.emailCodeTextInputLayout
                // These views are only checked for presence; the binding keeps the root, the
                // countdown text, the code field and the send button.
                if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                    id = ViewIds.emailVerificationInformationTextView
                    if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                        id = ViewIds.emailVerifyImageView
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            id = ViewIds.guideline_left
                            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                id = ViewIds.guideline_right
                                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                    id = ViewIds.mainConstraint
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                        id = ViewIds.sendButton
                                        val sendButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
                                        if (sendButton != null) {
                                            // A root that is not a ScrollView fails here with
                                            // ClassCastException.
                                            return VerifyEmailBinding(
                                                view as ScrollView,
                                                countDownTextView,
                                                emailCodeEditText,
                                                sendButton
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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        // Missing arguments or a missing arg_email string throws a plain Exception with no
        // message.
        email = arguments?.getString("arg_email") ?: throw Exception()
    }

    override fun onDestroy()
    {
        // Cancelled before super.onDestroy so that the timer stops delivering ticks to a destroyed
        // fragment.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume()
    {
        super.onResume()
        analyticsWorker.sendEvent(ScreenViewEvent.VerifyEmail)
    }

    override fun onViewCreated(view: View, bundle: Bundle?)
    {
        super.onViewCreated(view, bundle)
        setToolbarTitle(StringResources.verify_email_title)
        setToolbarSubtitle(null)
        // Verify is enabled only while exactly six characters are entered.
        binding.emailCodeEditText.doAfterTextChanged { code ->
            binding.sendButton.isEnabled = code != null && code.length == 6
        }
        // Type 0 makes the countdown text the resend control, and 1 makes the send button submit
        // the code.
        binding.countDownTextView.setOnClickListener(VerifyEmailClickListener(this, 0))
        binding.sendButton.setOnClickListener(VerifyEmailClickListener(this, 1))
        val viewModel = viewModelDelegate.value
        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not stack duplicates.
        viewModel.verificationResult.observe(viewLifecycleOwner, SwitchedObserverAdapter(VerifyEmailActions(this, 0), 14))
        viewModel.errorLiveData.observe(viewLifecycleOwner, SwitchedObserverAdapter(VerifyEmailActions(this, 1), 14))
        viewModel.sendResult.observe(viewLifecycleOwner, SwitchedObserverAdapter(VerifyEmailActions(this, 2), 14))
        viewModel.singleEvent.observe(viewLifecycleOwner, SwitchedObserverAdapter(VerifyEmailActions(this, 3), 14))
        val sendViewModel = viewModelDelegate.value
        // A code is requested on every onViewCreated, so recreating the view sends another one.
        sendViewModel.sendVerificationMail(email)
    }
}
