/*
 * This fragment is a student sign-up step that takes an identity number and a barcode, checks them
 * with text watchers held by AddDocumentViewModel's inputValidator, and submits them through
 * VerifyStudentStatusContinuation. onViewCreated runs three steps in order: setupArguments reads
 * Args and starts three agreement loaders, setupObservers binds view-model LiveData to the views,
 * and setupUIComponents wires the input fields. Each loader writes one LiveData, and the matching
 * observer makes one consent text view open that agreement in an AgreementDialogFragment. The view
 * model outlives the view, so the watcher list and barcodeWatcher are reset on each setup.
 */
package com.branotra.sm.ui.account.student.adddocument

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment
import com.branotra.sm.util.ext.EditTextAccessibilityDelegate
import app.binding2.StudentAddDocumentBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.textinput.BarcodeTextWatcher
import app.ui.textinput.IdentityNumberTextWatcher
import app.ui.textinput.InValidState
import app.ui.textinput.InputState
import app.ui.textinput.NoneState
import app.ui.textinput.ValidState
import events.AnalyticsEvent
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class StudentAddDocumentFragment : Hilt_StudentAddDocumentFragment<StudentAddDocumentBinding>(LayoutIds.fragment_student_add_document) {

    /**
     * Looks up each required child view in order and updates id before every lookup. When a lookup
     * returns null, the run block is left early and id still names the missing view; for example,
     * a missing barcode edit text throws with textInputEditTextStudentAddBarcodeNumber. The logo
     * image, the barcode description and the confirmed-label text view are checked to exist, but
     * they are not passed to the binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.checkboxStudentAddCommercialPermission
        run {
            val commercialPermissionCheckBox =
                ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = ViewIds.checkboxStudentAddExplicitConsentAccept
            val explicitConsentCheckBox =
                ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = ViewIds.constrainLayoutStudentIdentityNumberConfirmed
            val identityNumberConfirmedLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.frameLayoutStudentIdentityInput
            val identityInputFrameLayout =
                ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = ViewIds.imageViewStudentAddDocumentLogo
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.textInputEditTextStudentAddBarcodeNumber
            val barcodeEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputEditTextStudentAddDocumentIdentityNumber
            val identityNumberEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputEditTextStudentAddDocumentIdentityNumberConfirmed
            val identityNumberConfirmedEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.textInputLayoutStudentAddDocumentBarcodeNumber
            val barcodeInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutStudentAddDocumentIdentityNumber
            val identityNumberInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textViewStudentAddCommercialPermission
            val commercialPermissionTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewStudentAddDocumentAgreements
            val agreementsTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewStudentAddDocumentBarcodeDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewStudentAddDocumentNonInclusivePrograms
            val nonInclusiveProgramsTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewStudentAddExplicitConsentAccept
            val explicitConsentTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewStudentAddUniMoneyDescription
            val uniMoneyDescriptionTextView =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewStudentIdentityNumberConfirmed
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root view must be a ScrollView, otherwise this cast throws.
            return StudentAddDocumentBinding(
                view as ScrollView,
                commercialPermissionCheckBox,
                explicitConsentCheckBox,
                identityNumberConfirmedLayout,
                identityInputFrameLayout,
                barcodeEditText,
                identityNumberEditText,
                identityNumberConfirmedEditText,
                barcodeInputLayout,
                identityNumberInputLayout,
                commercialPermissionTextView,
                agreementsTextView,
                nonInclusiveProgramsTextView,
                explicitConsentTextView,
                uniMoneyDescriptionTextView
            )
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the view again.
        analyticsWorker.logScreenView(ScreenViewEvent.UniMoney.UniMoneyJoinStepTwo)
    }

    val viewModel by viewModels<AddDocumentViewModel>()

    /**
     * Set in setupArguments; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: Args

    /**
     * identityNumber 0 means no number was passed in, so the user has to type one.
     */
    @Parcelize
    data class Args(
        val identityNumber: Long
    ) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because setupUIComponents and submitDocument read args.
        setupArguments()
        setupObservers()
        setupUIComponents()
        analyticsWorker.logEvent(AnalyticsEvent.SIGNUP_VIEWED)
    }

    @Suppress("DEPRECATION")
    /**
     * Sends the document from the registration pager's action button: the identity number passed
     * in (or typed), the barcode and the two consents, when the fields are valid.
     */
    fun submitDocument() {
        // For example, args 12345 gives "12345", while 0 falls back to whatever was typed. When
        // inputValidator reports invalid, nothing is sent and this method shows nothing.
        val identity = if (args.identityNumber != 0L) args.identityNumber.toString() else binding.identityNumberEditText.text.toString()
        if (viewModel.inputValidator.isValid) {
            viewModel.launchInScopeWithDefaults {
                VerifyStudentStatusContinuation(
                    viewModel,
                    identity,
                    binding.barcodeEditText.text.toString(),
                    binding.explicitConsentCheckBox.isChecked,
                    binding.commercialPermissionCheckBox.isChecked
                )()
            }
        }
    }

    private fun setupArguments() {
        val bundle = arguments
        val parcelableArgs: Args? = if (bundle != null) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 goes through BundleCompat, newer APIs use the typed platform call, and older
            // APIs use the untyped call with a safe cast, so a value of the wrong type becomes
            // null.
            if (sdkInt == 33) {
                BundleCompat.getParcelable(bundle, "KEY_ARGS", Args::class.java)
            } else if (sdkInt > 33) {
                bundle.getParcelable("KEY_ARGS", Args::class.java)
            } else {
                bundle.getParcelable<Parcelable>("KEY_ARGS") as? Args
            }
        } else {
            null
        }
        // A missing bundle or missing Args makes error() throw IllegalStateException, and the
        // fragment cannot continue.
        parcelableArgs?.let {
            args = it
        } ?: error("${Args::class.java.simpleName} cannot be null. Fragment requires it.")

        // The three loaders are child coroutines of one launch in viewModelScope, so they run
        // concurrently and each fills a different LiveData. The scope belongs to the view model,
        // so they keep running across view recreation and are started again on every
        // onViewCreated.
        viewModel.viewModelScope.launch {
            launch { PersonalInfoAgreementLoader.load(viewModel) }
            launch { StudentExplicitConsentAgreementLoader.load(viewModel) }
            launch { KvkMembershipAgreementLoader.load(viewModel) }
        }
    }

    private fun setupObservers() = with(viewModel) {
        // A null list becomes empty and null entries are dropped. A type that is not numeric maps
        // to -1, so it can never match a key that handleCustomTextChange looks for.
        observe(customTexts) { texts ->
            // Custom texts keyed by a numeric type are passed on by that number.
            handleCustomTextChange(texts.orEmpty().mapNotNull { it?.let { e -> (e.type.toIntOrNull() ?: -1) to e.value } })
        }

        // Each emission replaces the click listener, so the dialog always shows the latest
        // agreement text, and a null agreement shows as empty.
        observe(loadingState) { agreement ->
            binding.agreementsTextView.setOnClickListener {
                showAgreementDialog(binding.agreementsTextView.text.toString(), agreement.orEmpty())
            }
        }

        observe(navigationEvent) { agreement ->
            binding.explicitConsentTextView.setOnClickListener {
                showAgreementDialog(binding.explicitConsentTextView.text.toString(), agreement.orEmpty())
            }
        }

        observe(dialogState) { agreement ->
            binding.commercialPermissionTextView.setOnClickListener {
                showAgreementDialog(binding.commercialPermissionTextView.text.toString(), agreement.orEmpty())
            }
        }

        // A null message is ignored, so no snackbar appears.
        observe(errorMessage) { message ->
            message?.let {
                binding.root.showSnackBar(message)
            }
        }

        // On success the typed field is hidden and the confirmed field shows the number, with a
        // content description that spells out the digits; for 123 it is the label followed by "1,
        // 2, 3, ".
        observe(identityNumberStatus) { status ->
            when (status) {
                is IdentityNumberVerificationStatus.Successful -> {
                    // The custom delegate is dropped from the field that is about to be hidden.
                    binding.identityNumberEditText.accessibilityDelegate = null
                    binding.identityNumberInputLayout.visibility = View.GONE
                    binding.identityNumberConfirmedEditText.apply {
                        setText(status.identityNumber.toString())
                        contentDescription =
                            getString(StringResources.unimoney_student_identity_number) + " " + status.identityNumber.toString()
                                .toCharArray()
                                .joinToString("") { "$it, " }
                    }
                    binding.identityNumberConfirmedLayout.visibility = View.VISIBLE
                }

                is IdentityNumberVerificationStatus.DataError -> {
                    binding.root.showSnackBar(status.errorInfo.errorMessage)
                }

                is IdentityNumberVerificationStatus.ValidationError -> {
                    // Called with false, setFocus only shows the validation message, if there is
                    // one, in a snackbar.
                    setFocus(false, status)
                }

                null -> {}
            }
        }

        // Both variants give two callbacks for clearAndNavigate and for dismissing through
        // hideErrorBottomSheet. Only when isVisibleRetry is set does the sheet get a fourth
        // callback that retries with the same errorInfo.
        observe(errorLiveData) { errorInfo ->
            if (errorInfo.isVisibleRetry) {
                BottomSheetComponents.error(
                    this@StudentAddDocumentFragment,
                    errorInfo,
                    { hideErrorBottomSheet() },
                    { hideErrorBottomSheet() },
                    { clearAndNavigate() },
                    { viewModel.onErrorRetry(errorInfo) }
                )
            } else {
                BottomSheetComponents.error(
                    this@StudentAddDocumentFragment,
                    errorInfo,
                    { hideErrorBottomSheet() },
                    { clearAndNavigate() })
            }
        }
    }


    private fun handleCustomTextChange(data: List<Pair<Int, String?>>) {
        // A text whose type is 1032 overrides the barcode error message. If no such text exists,
        // or its value is null, the default string resource is used.
        val customText = data.firstOrNull { it.first == 1032 }?.second

        viewModel.barcodeWatcher.customErrorMessage =
            customText ?: getString(StringResources.unimoney_student_barcode_number_error)
    }

    private fun hideErrorBottomSheet() {
        viewModel.onErrorBottomSheetDismissed()
    }

    private fun clearAndNavigate() {
        // Drops this screen from the back stack before redirecting to the dashboard.
        fragmentBackStackManager.pop(false)
        ActivityNavigation.redirectToDashboard(requireActivity())
    }

    private fun setupUIComponents() {
        // The watcher list lives in the view model, so watchers from an earlier view would
        // otherwise stay registered and the validator would check fields that are no longer on
        // screen.
        viewModel.inputValidator.watchers.removeAll { it is IdentityNumberTextWatcher || it is BarcodeTextWatcher }
        // When a number was passed in, no identity watcher is registered, so only the barcode
        // takes part in validation.
        if (args.identityNumber != 0L) {
            binding.identityNumberInputLayout.visibility = View.GONE
            binding.identityNumberConfirmedEditText.apply {
                setText(args.identityNumber.toString())
                val label = getString(StringResources.unimoney_student_identity_number) + " "
                val identityNumber = args.identityNumber.toString()
                // Digits are separated so that screen readers read them one by one
                var spokenIdentityNumber = ""
                // Digits get ", " after them and other characters are copied as they are; for
                // example "12" becomes "1, 2, ". An empty string leaves only the label.
                if (identityNumber.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (char in identityNumber) {
                        if (Character.isDigit(char)) {
                            builder.append("$char, ")
                        } else {
                            builder.append(char)
                        }
                    }
                    spokenIdentityNumber = builder.toString()
                }
                contentDescription = label + spokenIdentityNumber
            }
            binding.identityNumberConfirmedLayout.visibility = View.VISIBLE

        } else {
            // The watcher sends its state to showInputError, and it is added to the validator so
            // that submitDocument takes this field into account. The cast throws if the state is
            // not an InputState.
            val identityNumberWatcher = IdentityNumberTextWatcher { state ->
                showInputError(binding.identityNumberInputLayout, state as InputState)
            }
            identityNumberWatcher.customErrorMessage = ""
            identityNumberWatcher.errorMessageRes = StringResources.lottery_identity_verification_tc_error_message
            binding.identityNumberEditText.apply {
                addTextChangedListener(identityNumberWatcher)
                accessibilityDelegate = EditTextAccessibilityDelegate()
                onFocusChangeListener = AddDocumentFocusListener(1, identityNumberWatcher, this)
            }
            viewModel.inputValidator.watchers.add(identityNumberWatcher)
        }

        // Barcode Input
        binding.barcodeInputLayout.errorIconDrawable = null
        val barcodeWatcher = BarcodeTextWatcher { state: Any? ->
            showInputError(binding.barcodeInputLayout, state as InputState)
        }
        // handleCustomTextChange writes customErrorMessage onto viewModel.barcodeWatcher, so
        // custom texts only reach the watcher assigned here.
        viewModel.barcodeWatcher = barcodeWatcher
        binding.barcodeEditText.apply {
            addTextChangedListener(barcodeWatcher)
            accessibilityDelegate = EditTextAccessibilityDelegate()
            onFocusChangeListener = AddDocumentFocusListener(0, barcodeWatcher, this)
        }
        viewModel.inputValidator.watchers.add(barcodeWatcher)
    }

    /**
     * When isSuccess is true it focuses the identity field and hides the keyboard; this fragment
     * only ever calls it with false.
     */
    private fun setFocus(
        isSuccess: Boolean,
        status: IdentityNumberVerificationStatus.ValidationError? = null
    ) {
        with(binding.identityNumberEditText) {
            if (isSuccess) {
                requestFocus()
                hideKeyboard()
            } else {
                status?.validationStatus?.message?.let {
                    binding.root.showSnackBar(it)
                }
            }
        }
    }

    /**
     * Each call builds and shows a new dialog instance under the tag "AgreementDialogFragment",
     * with this fragment set as its target and the title and content stored in the bundle.
     */
    fun showAgreementDialog(title: String, content: String) {
        val dialogArguments = AgreementDialogFragment.Arguments(title, content)
        val bundle = Bundle()
        bundle.putParcelable("ARGS_ARGUMENT_DIALOG", dialogArguments)
        AgreementDialogFragment().apply {
            arguments = bundle
            setTargetFragment(this@StudentAddDocumentFragment, 0)
            show(parentFragmentManager, "AgreementDialogFragment")
        }
    }

    /** Shows the message in a long snackbar anchored on this view. */
    private fun View.showSnackBar(message: String) {
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A valid state turns off the error display. Invalid and none states both show the text from
     * their messageRes, so a none state still shows a message.
     */
    fun showInputError(layout: TextInputLayout, state: InputState) {
        when (state) {
            is ValidState -> {
                layout.isErrorEnabled = false
            }

            is InValidState -> {
                layout.error = getString(state.messageRes)
            }

            is NoneState -> {
                layout.error = getString(state.messageRes)
            }
        }
    }
}
