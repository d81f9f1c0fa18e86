/*
 * Shows an identity-verification form with first-name, surname, birthday and identity-number
 * fields, three action buttons and explanatory texts. onCreate reads the parcelled Arg from the
 * arguments and hands it to the view model. onViewCreated prefills the two name fields from that
 * Arg and attaches a watcher to each field. It registers each watcher with the view model's
 * requestGate and unregisters it when the view is destroyed. Focus changes and the date picker
 * drive each watcher's updateState, and showFieldError turns an InputState into the field's error
 * display, while view-model LiveData streams reach callbacks built on this fragment.
 */
package com.branotra.sm.ui.lottery.cart.identityverification

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBindings
import app.company.RemoteConfig
import databinding.FragmentIdentityVerificationBinding
import errors.ErrorReporter
import logging.Logger2
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.textinput.InValidState
import app.ui.textinput.InputState
import app.ui.textinput.LastTextWatcher
import app.ui.textinput.CurrentTextWatcher
import app.ui.textinput.DefaultTextWatcher
import app.ui.textinput.IdentityNumberTextWatcher
import app.ui.textinput.NoneState
import app.ui.textinput.ValidState
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.home.fragment.banners.SwitchedObserverAdapter
import com.branotra.sm.util.ext.findSubstringRange
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.setBoldSpan
import com.branotra.sm.util.ext.setClickableSpanWithColor
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import java.util.Calendar

@AndroidEntryPoint
internal class IdentityVerificationFragment :
    Hilt_IdentityVerificationFragment<FragmentIdentityVerificationBinding>(LayoutIds.fragment_identity_verification) {

    /**
     * Created in onViewCreated for the birthday field and shown when that field gains focus; null
     * until then.
     */
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Set in onCreate from the "ARGUMENTS" bundle entry and used to prefill the name fields; stays
     * null when there are no arguments or the entry is not an Arg.
     */
    var arg: Arg? = null

    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    // View model scoped to this fragment, created with its default factory and creation extras.
    val viewModel: IdentityVerificationViewModel by run {
        // One lazy owner is shared by the store, extras and factory producers, so the owner is
        // resolved once, on first use and without locking; here it resolves to this fragment
        // itself.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(FragmentOwnerProducer(this)))
        createViewModelLazy(
            IdentityVerificationViewModel::class,
            ViewModelStoreProducer(ownerLazy),
            CreationExtrasProducer(ownerLazy),
            ViewModelFactoryProducer(this, ownerLazy)
        )
    }

    // Binds the layout's views; the id of the first missing view is reported.
    override fun inflateBinding(view: View): FragmentIdentityVerificationBinding? {
        // id is reassigned before each lookup, so when a lookup returns null and return@run leaves
        // the block, id still names the missing view for the report below.
        var id = ViewIds.buttonVerification
        run {
            val buttonVerification = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.buttonVerificationContinueWithSameInfo
            val buttonVerificationContinueWithSameInfo =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.buttonVerifyIdentityAgain
            val buttonVerifyIdentityAgain = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.linearLayoutBottomButtons
            // The two layout containers are only checked for presence; they are not passed to the
            // binding.
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = ViewIds.linearLayoutIdentityVerificationField
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = ViewIds.textInputEditTextVerificationBirthday
            val textInputEditTextVerificationBirthday =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputEditTextVerificationIdentityNumber
            val textInputEditTextVerificationIdentityNumber =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputEditTextVerificationSurname
            val textInputEditTextVerificationSurname =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputEditVerificationName
            val textInputEditVerificationName =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputLayoutVerificationBirthday
            val textInputLayoutVerificationBirthday =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutVerificationIdentityNumber
            val textInputLayoutVerificationIdentityNumber =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutVerificationName
            val textInputLayoutVerificationName =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutVerificationSurname
            val textInputLayoutVerificationSurname =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textViewIdentityVerificationMustFieldsInfo
            val textViewIdentityVerificationMustFieldsInfo =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewIdentityVerificationShortInfo
            val textViewIdentityVerificationShortInfo =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewIdentityVerificationShortInfoLogin
            val textViewIdentityVerificationShortInfoLogin =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewLotteryIdentityVerificationInfo
            val textViewLotteryIdentityVerificationInfo =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.view4
            val view4 = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The root view must be a ConstraintLayout; otherwise this cast throws.
            return FragmentIdentityVerificationBinding(
                view as ConstraintLayout,
                buttonVerification,
                buttonVerificationContinueWithSameInfo,
                buttonVerifyIdentityAgain,
                textInputEditTextVerificationBirthday,
                textInputEditTextVerificationIdentityNumber,
                textInputEditTextVerificationSurname,
                textInputEditVerificationName,
                textInputLayoutVerificationBirthday,
                textInputLayoutVerificationIdentityNumber,
                textInputLayoutVerificationName,
                textInputLayoutVerificationSurname,
                textViewIdentityVerificationMustFieldsInfo,
                textViewIdentityVerificationShortInfo,
                textViewIdentityVerificationShortInfoLogin,
                textViewLotteryIdentityVerificationInfo,
                view4
            )
        }
        // Reached only when some lookup failed; the caller then gets null instead of a binding.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Data handed in through the "ARGUMENTS" bundle entry; the four strings are parcelled in
     * declaration order.
     */
    data class Arg(
        val firsName: String,
        val lastName: String,
        val email: String,
        val phoneNumber: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Write order must match the read order in createFromParcel; a new field has to be added
         * at the same position in both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(firsName)
            dest.writeString(lastName)
            dest.writeString(email)
            dest.writeString(phoneNumber)
        }

        companion object CREATOR : Parcelable.Creator<Arg> {
            override fun createFromParcel(parcel: Parcel): Arg {
                // orEmpty turns a null read into an empty string, so the rebuilt Arg never holds
                // null fields.
                return Arg(
                    firsName = parcel.readString().orEmpty(),
                    lastName = parcel.readString().orEmpty(),
                    email = parcel.readString().orEmpty(),
                    phoneNumber = parcel.readString().orEmpty()
                )
            }

            /**
             * Array factory required by Parcelable.Creator; all entries start as null.
             */
            override fun newArray(size: Int): Array<Arg?> {
                return arrayOfNulls(size)
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, arg stays null and the view model's arguments are not set.
        arguments?.let {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 reads through BundleCompat, higher levels use the typed getParcelable, and
            // lower levels use the untyped call with a safe cast, so a value of another type
            // yields null.
            arg = if (sdkInt == 33) {
                BundleCompat.getParcelable(it, "ARGUMENTS", Arg::class.java)
            } else if (sdkInt > 33) {
                it.getParcelable("ARGUMENTS", Arg::class.java)
            } else {
                it.getParcelable<Parcelable>("ARGUMENTS") as? Arg
            }
            // Runs on every onCreate, including after the fragment is re-created, so the view
            // model receives the arguments each time.
            viewModel.arguments = arg
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(StringResources.lottery_identity_verification_screen_name)
        setNavigationIcon(null)

        // Each of the four field blocks below follows one pattern: create a watcher, hook it to
        // the edit text, register it with requestGate, and unregister it on the view's ON_DESTROY.
        with(binding.textInputLayoutVerificationName) {
            errorIconDrawable = null
            // Mutable holder shared with VerificationFocusListener, which replaces its content
            // with the edit text's current text on every focus change.
            val firstName = Ref.ObjectRef<Editable?>()
            firstName.element = arg?.firsName?.let {
                Editable.Factory.getInstance().newEditable(it)
            }
            val firstNameTextListener =
                LastTextWatcher(IdentityVerificationCallback(this@IdentityVerificationFragment, 1))
            firstNameTextListener.text = ""
            // Only a non-empty prefilled first name goes to updateState up front; a missing or
            // empty one is first checked when the field loses focus.
            if (!firstName.element.isNullOrEmpty()) {
                firstNameTextListener.updateState(firstName.element)
            }

            binding.textInputEditVerificationName.apply {
                text = firstName.element
                addTextChangedListener(firstNameTextListener)
                // Index 0 makes the listener cast the watcher to LastTextWatcher and read the
                // first-name edit text, so this watcher type and index must stay paired.
                onFocusChangeListener = VerificationFocusListener(
                    firstName,
                    this@IdentityVerificationFragment,
                    firstNameTextListener,
                    0
                )
            }
            // The view model can outlive the view; without the removal on ON_DESTROY, each
            // re-created view would add another watcher and the earlier ones would stay in the
            // list.
            viewModel.requestGate.listeners.add(firstNameTextListener)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) viewModel.requestGate.listeners.remove(firstNameTextListener)
            })
        }

        with(binding.textInputLayoutVerificationSurname) {
            errorIconDrawable = null
            // Same holder pattern as the first name, read and refreshed by the surname's focus
            // listener.
            val lastName = Ref.ObjectRef<Editable?>()
            lastName.element = arg?.lastName?.let {
                Editable.Factory.getInstance().newEditable(it)
            }
            val lastNameWatcher =
                CurrentTextWatcher(IdentityVerificationCallback(this@IdentityVerificationFragment, 2))
            lastNameWatcher.text = ""
            if (!lastName.element.isNullOrEmpty()) {
                lastNameWatcher.updateState(lastName.element)
            }

            binding.textInputEditTextVerificationSurname.apply {
                text = lastName.element
                addTextChangedListener(lastNameWatcher)
                // Any index other than 0 makes the listener cast the watcher to CurrentTextWatcher
                // and read the surname edit text, matching the watcher created above.
                onFocusChangeListener = VerificationFocusListener(
                    lastName,
                    this@IdentityVerificationFragment,
                    lastNameWatcher,
                    1
                )
            }
            viewModel.requestGate.listeners.add(lastNameWatcher)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) viewModel.requestGate.listeners.remove(lastNameWatcher)
            })
        }
        with(binding.textInputLayoutVerificationBirthday) {
            errorIconDrawable = null

            // Not added as a text-changed listener, so in this code its state changes only through
            // the focus listener below and the date-set listener it is handed to.
            val birthDateWatcher =
                DefaultTextWatcher(IdentityVerificationCallback(this@IdentityVerificationFragment, 3))
            birthDateWatcher.text = ""
            binding.textInputEditTextVerificationBirthday.apply {
                // TYPE_NULL keeps the keyboard from editing the field, so the date is entered only
                // through the picker.
                inputType = InputType.TYPE_NULL
                // Gaining focus opens the date picker (if any); losing it validates the date text.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) datePickerDialog?.show() else birthDateWatcher.updateState(text)
                }
            }

            // The picker's initial date is today's year, month and day.
            val c = Calendar.getInstance()
            val y = c[Calendar.YEAR]
            val m = c[Calendar.MONTH]
            val d = c[Calendar.DAY_OF_MONTH]
            datePickerDialog =
                DatePickerDialog(
                    requireContext(),
                    StyleIds.DatePickerDialogTheme,
                    BirthDateSetListener(this@IdentityVerificationFragment, birthDateWatcher), y, m, d
                ).apply {
                    // Closing the picker drops the field's focus, so the next tap opens it again.
                    setOnDismissListener { binding.textInputEditTextVerificationBirthday.clearFocus() }
                }
            // Users must be at least 18 years old.
            val today = Calendar.getInstance()
            // maxDate becomes today minus 18 years: on a given day in year Y, the latest
            // selectable birthday is the same day in year Y-18.
            today.set(Calendar.YEAR, today[Calendar.YEAR] - 18)
            val dateTime = today.time
            val minDateNum: Long = dateTime.time

            // The limit is set on the dialog's DatePicker, so it bounds only dates chosen in the
            // picker.
            with(datePickerDialog?.datePicker) {
                this?.maxDate = minDateNum
            }
            viewModel.requestGate.listeners.add(birthDateWatcher)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) viewModel.requestGate.listeners.remove(birthDateWatcher)
            })
        }

        with(binding.textInputLayoutVerificationIdentityNumber) {
            errorIconDrawable = null
            val identityNumberWatcher: IdentityNumberTextWatcher =
                IdentityNumberTextWatcher(IdentityVerificationCallback(this@IdentityVerificationFragment, 0))
            // The watcher starts with an empty validated number, and the identity-number error
            // message is the message it carries.
            identityNumberWatcher.validatedNumber = ""
            identityNumberWatcher.currentMessageRes = StringResources.lottery_identity_verification_tc_error_message
            binding.textInputEditTextVerificationIdentityNumber.apply {
                addTextChangedListener(identityNumberWatcher)
                // Losing focus validates the identity number.
                setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) identityNumberWatcher.updateState(text) }
            }

            viewModel.requestGate.listeners.add(identityNumberWatcher)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) viewModel.requestGate.listeners.remove(identityNumberWatcher)
            })
        }

        // All three buttons use the same listener class; the second argument tells the instances
        // apart.
        binding.buttonVerification.setOnClickListener(VerificationClickListener(this, 0))
        binding.buttonVerifyIdentityAgain.setOnClickListener(VerificationClickListener(this, 1))
        binding.buttonVerificationContinueWithSameInfo.setOnClickListener(VerificationClickListener(this, 2))

        with(viewModel) {
            // Each stream is delivered to an IdentityVerificationCallback with its own index, and
            // all three adapters receive the same second argument.
            personalInfoLiveData.observe(
                viewLifecycleOwner,
                SwitchedObserverAdapter(IdentityVerificationCallback(this@IdentityVerificationFragment, 4), 13)
            )
            // A new callback is built for each failure value and invoked with it right away.
            failureHandler.observe(viewLifecycleOwner) { IdentityVerificationCallback(this@IdentityVerificationFragment, 5).invoke(it) }
            errorMessageLiveData.observe(
                viewLifecycleOwner,
                SwitchedObserverAdapter(IdentityVerificationCallback(this@IdentityVerificationFragment, 6), 13)
            )
            checkoutInfoLiveData.observe(
                viewLifecycleOwner,
                SwitchedObserverAdapter(IdentityVerificationCallback(this@IdentityVerificationFragment, 7), 13)
            )
        }

        // Passing null makes the short-info text come from remote config.
        bindIdentityDescription(null)
        analyticsWorker.logScreenView(ScreenViewEvent.Lottery.Authentication.VerifyId)
        // Only users who are not logged in see the login hint, with the login word bold, coloured
        // and clickable.
        if (!viewModel.isLoggedIn) {
            binding.lottieHyperTextIdentity.isVisible = true

            val longText = getString(StringResources.identity_verification_login_message)
            val shortSubstring = getString(StringResources.login)
            // start and end bound the login word inside the message, and both spans use this same
            // range.
            val (start, end) = requireContext().findSubstringRange(longText, shortSubstring)
            val boldBlueColor = requireContext().getColor(ColorResources.brand_color_primary_700)
            val spannableString = SpannableStringBuilder(longText)
            spannableString.setBoldSpan(start, end)
            spannableString.setClickableSpanWithColor(boldBlueColor, start, end) { NavigationAction(this, 0).invoke() }
            // A transparent highlight avoids a coloured flash when the link is tapped, and
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            binding.lottieHyperTextIdentity.highlightColor = Color.TRANSPARENT
            binding.lottieHyperTextIdentity.movementMethod = LinkMovementMethod.getInstance()
            binding.lottieHyperTextIdentity.text = spannableString
        }
    }

    fun showIdentityInfo(show: Boolean) {
        // Missing remote config keys fall back to empty strings.
        val text = RemoteConfig.configMap["identityInfo"] ?: ""
        val hyperText = RemoteConfig.configMap["identityInfoHyperlink"] ?: ""
        // The hyperlink text is located inside the info text, and that range receives the bold,
        // coloured, clickable span.
        val (start, end) = requireContext().findSubstringRange(text, hyperText)
        val boldBlueColor = ContextCompat.getColor(requireContext(), ColorResources.brand_color_primary_700)
        val spannableString = SpannableStringBuilder(text)
        spannableString.setBoldSpan(start, end)
        spannableString.setClickableSpanWithColor(boldBlueColor, start, end) { NavigationAction(this, 1).invoke() }
        // The text is built and set even when show is false; only visibility depends on the flag.
        with(binding.textViewLotteryIdentityVerificationInfo) {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString)
            isVisible = show
        }
    }

    /**
     * A non-null description is shown as given; null falls back to the "IdentityVerification"
     * remote config value, or to empty text when that key is missing.
     */
    fun bindIdentityDescription(description: String?) {
        description?.let {
            binding.textViewIdentityVerificationShortInfo.text = it
        } ?: run {
            binding.textViewIdentityVerificationShortInfo.text =
                RemoteConfig.configMap["IdentityVerification"] ?: ""
        }
    }

    /**
     * Maps a watcher's InputState onto the layout: NoneState and InValidState both show their
     * messageRes as the error, ValidState turns the error off, and any other subtype is only
     * reported.
     */
    fun showFieldError(inputLayout: TextInputLayout, inputState: InputState) {
        when (inputState) {
            is NoneState -> {
                inputLayout.error = getString(inputState.messageRes)
            }

            is ValidState -> {
                inputLayout.isErrorEnabled = false
            }

            is InValidState -> {
                inputLayout.error = getString(inputState.messageRes)
            }
            else -> {
                Logger2.reportUnhandled()
            }
        }
    }

    /**
     * Every keyboard hide logs the VerifyId screen view again, in addition to the log in
     * onViewCreated.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.logScreenView(ScreenViewEvent.Lottery.Authentication.VerifyId)
    }

}
