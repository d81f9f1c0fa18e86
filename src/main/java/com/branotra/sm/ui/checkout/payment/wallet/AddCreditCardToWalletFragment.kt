/*
 * Collects a credit card's details in a form and sends them to AddCreditCardViewModel so the card
 * is added to the wallet. onCreate reads the token and phone number from the arguments, and each
 * request carries them. The save button builds the request from getters that read the fields at
 * that moment. The view model drives the screen through LiveData: a true result goes back, errors
 * are shown, loading toggles a dialog, and cardStore refills the fields. setupInputs fills the
 * month and year dropdowns, clears field errors on input, filters the owner name, and resizes
 * icons and padding on Huawei devices.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.AddCreditCardBinding
import pelriren.masterpass.attributes.MasterPassEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import androidx.core.widget.doAfterTextChanged
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.inputmethod.EditorInfo
import com.branotra.sm.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.CardNumberFormatWatcher
import navigation.CheckoutFragmentBackStackManager
import app.resources.ArrayIds
import app.resources.DimensionResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
internal class AddCreditCardToWalletFragment :
    Hilt_AddCreditCardToWalletFragment<AddCreditCardBinding>(LayoutIds.fragment_add_credit_card_to_wallet) {

    /**
     * Both values are assigned only in extractArgs, during onCreate. If the fragment has no
     * arguments bundle, they stay unset, and the save click that reads them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private lateinit var userPhoneNumber: String
    lateinit var router: CheckoutFragmentBackStackManager

    val viewModel: AddCreditCardViewModel by viewModels()
    /**
     * This filter is applied only to the owner name field, in setupInputs.
     */
    private val inputFilter = LettersOnlyInputFilter()

    // Binds the layout's views; fails with the id of the first missing one
    override fun inflateBinding(view: View): ViewBinding {
        // missingId always holds the id currently being looked up. An early return@run therefore
        // leaves the id of the first missing view for the exception message.
        var missingId = ViewIds.cardNameEditText
        run {
            val cardNameEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@run
            missingId = ViewIds.cardNameTextInputLayout
            ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            missingId = ViewIds.cardView
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = ViewIds.cbMasterpass
            val cbMasterpass =
                ViewBindings.findChildViewById<AppCompatCheckBox>(view, missingId) ?: return@run
            missingId = ViewIds.creditCardNumberEditText
            val creditCardNumberEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@run
            missingId = ViewIds.creditCardNumberTextInputLayout
            val creditCardNumberTextInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            missingId = ViewIds.creditCardOwnerNameEditText
            val creditCardOwnerNameEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@run
            missingId = ViewIds.creditCardOwnerNameTextInputLayout
            ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            missingId = ViewIds.cvvCodeEditText
            val cvvCodeEditText =
                ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@run
            missingId = ViewIds.cvvTextInputLayout
            val cvvTextInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            missingId = ViewIds.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = ViewIds.expirationMonthAutoCompleteTextView
            val expirationMonthAutoCompleteTextView =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@run
            missingId = ViewIds.expirationMonthTextInputLayout
            val expirationMonthTextInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            missingId = ViewIds.expirationYearAutoCompleteTextView
            val expirationYearAutoCompleteTextView =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@run
            missingId = ViewIds.expirationYearTextInputLayout
            val expirationYearTextInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            missingId = ViewIds.masterPassEditTextCreditCardNumber
            val masterPassEditTextCreditCardNumber =
                ViewBindings.findChildViewById<MasterPassEditText>(view, missingId) ?: return@run
            missingId = ViewIds.masterPassEditTextCvv
            val masterPassEditTextCvv =
                ViewBindings.findChildViewById<MasterPassEditText>(view, missingId) ?: return@run
            missingId = ViewIds.saveButton
            val saveButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = ViewIds.tvDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.tvMasterpassDescription
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here with ClassCastException. creditCardNumberTextInputLayout is not a constructor
            // argument and is set on the binding afterwards, inside also.
            return AddCreditCardBinding(
                view as ConstraintLayout,
                cardNameEditText,
                cbMasterpass,
                creditCardNumberEditText,
                creditCardOwnerNameEditText,
                cvvCodeEditText,
                cvvTextInputLayout,
                divider1,
                expirationMonthAutoCompleteTextView,
                expirationMonthTextInputLayout,
                expirationYearAutoCompleteTextView,
                expirationYearTextInputLayout,
                masterPassEditTextCreditCardNumber,
                masterPassEditTextCvv,
                saveButton
            ).also { it.creditCardNumberTextInputLayout = creditCardNumberTextInputLayout }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun extractArgs() {
        // If the bundle lacks these keys, the token and phone number become empty strings; getLong
        // on a missing key returns 0.
        arguments?.let { bundle ->
            token = bundle.getString("ARG_TOKEN") ?: ""
            // the checkout id is read but not kept
            bundle.getLong("ARG_CHECKOUT_ID")
            userPhoneNumber = bundle.getString("ARG_USER_PHONE_NUMBER") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here, before onViewCreated sets up the save button that sends
        // them.
        extractArgs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.title_add_credit_card_to_wallet)
        setupToolbar()

        viewModel.run {
            resultLiveData.observe(viewLifecycleOwner, ::handleResultResource)
            errorLiveData.observe(viewLifecycleOwner, ::handleError)
            loading.observe(viewLifecycleOwner, ::handleLoadingResource)
            // Each emission overwrites all five fields, including any the user has already typed
            // into.
            cardStore.observe(viewLifecycleOwner) {
                val _creditCardNumber = it?.creditCardNumber
                val _cvv = it?.cvv
                val _cardOwnerName = it?.cardOwnerName
                val _expirationMonth = it?.expirationMonth
                val _expirationYear = it?.expirationYear
                binding.creditCardNumberEditText.setText(_creditCardNumber.toString())
                binding.cvvCodeEditText.setText(_cvv.toString())
                binding.creditCardOwnerNameEditText.setText(_cardOwnerName.toString())
                binding.expirationMonthAutoCompleteTextView.setText(_expirationMonth.toString())
                binding.expirationYearAutoCompleteTextView.setText(_expirationYear.toString())
            }
        }

        binding.run {
            saveButton.setOnClickListener {
                // The request is built at click time, so it carries the current field contents:
                // the number without spaces, and the month and year exactly as shown. The
                // MasterPass fields and checkbox are passed as views, not as values.
                val params = AddCardRequest(
                    cardAlias = cardTitle,
                    creditCardNumber = creditCardNumber,
                    cardOwnerName = cardOwnerName,
                    cvv = cvv,
                    expirationMonth = expirationMonth,
                    expirationYear = expirationYear,
                    token = token,
                    userPhoneNumber = userPhoneNumber,
                    cardNumberField = masterPassEditTextCreditCardNumber,
                    cvvField = masterPassEditTextCvv,
                    useMasterPass = cbMasterpass
                )
                viewModel.addCardToWallet(params)
            }

            expirationMonthAutoCompleteTextView.setOnClickListener {
                // Check keyboard is open or not if open(true) do not open dropdownMenu
                if (!keyboardOpen) {
                    showDropdownIfAttached(expirationMonthAutoCompleteTextView)
                }
            }

            expirationYearAutoCompleteTextView.setOnClickListener {
                // Check keyboard is open or not if open(true) do not open dropdownMenu
                if (!keyboardOpen) {
                    showDropdownIfAttached(expirationYearAutoCompleteTextView)
                }
            }

            creditCardNumberEditText.addTextChangedListener(CardNumberFormatWatcher(binding.creditCardNumberEditText))

            cvvTextInputLayout.setEndIconOnClickListener {
                showToast(getString(StringResources.credit_card_cvv_info))
            }

            // Only the card number field handles the editor action. checkActionDone's return value
            // tells the framework whether the action was consumed.
            creditCardNumberEditText.setOnEditorActionListener { _, actionId, _ ->
                checkActionDone(actionId)
            }
        }

        setupInputs()
    }

    private fun setupInputs() {
        // Picking a month or year from the list clears that field's error; typing into these
        // fields does not clear it.
        binding.expirationMonthAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                binding.expirationMonthTextInputLayout.clearError()
            }
        binding.expirationYearAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                binding.expirationYearTextInputLayout.clearError()
            }

        // Any change to the card number clears its error. This includes spaces inserted by the
        // format watcher and text set from cardStore.
        binding.creditCardNumberEditText.doAfterTextChanged {
            binding.creditCardNumberTextInputLayout.clearError()
        }


        // static values for expirationMonth
        val monthArray = resources.getStringArray(ArrayIds.expiration_months_array)
        // Months come from a fixed string array. Years come from AppUtils.getYearRange, which is
        // called again each time the view is set up.
        val monthAdapter = ArrayAdapter(requireContext(), LayoutIds.item_dropdown, monthArray)
        binding.expirationMonthAutoCompleteTextView.setAdapter(monthAdapter)

        // dynamic values for expirationYear
        binding.expirationYearAutoCompleteTextView.apply {
            val years = AppUtils.getYearRange()
            val yearAdapter = ArrayAdapter(requireContext(), LayoutIds.item_dropdown, years)
            setAdapter(yearAdapter)
        }


        binding.run {
            // Assigning filters replaces any filters already on the view, including a maxLength
            // set in the layout.
            creditCardOwnerNameEditText.filters = arrayOf(inputFilter)

            // Check spinner mininums for huawei phones
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {

                expirationMonthTextInputLayout.apply {
                    // All three end icons get the same medium minimum size and CENTER scale type.
                    endIconMinSize = resources.getDimensionPixelSize(DimensionResources.image_icon_medium_size)
                    endIconScaleType = ImageView.ScaleType.CENTER
                }
                expirationYearTextInputLayout.apply {
                    endIconMinSize = resources.getDimensionPixelSize(DimensionResources.image_icon_medium_size)
                    endIconScaleType = ImageView.ScaleType.CENTER
                }
                cvvTextInputLayout.apply {
                    endIconMinSize = resources.getDimensionPixelSize(DimensionResources.image_icon_medium_size)
                    endIconScaleType = ImageView.ScaleType.CENTER
                }

                expirationMonthAutoCompleteTextView.apply {
                    // Only the left and right padding change; the top and bottom keep their
                    // current values.
                    setPadding(
                        /* left = */ resources.getDimensionPixelSize(DimensionResources.spacing_smaller),
                        /* top = */ paddingTop,
                        /* right = */ resources.getDimensionPixelSize(DimensionResources.spacing_tiniest),
                        /* bottom = */ paddingBottom,
                    )
                }

                expirationYearAutoCompleteTextView.apply {
                    setPadding(
                        /* left = */ resources.getDimensionPixelSize(DimensionResources.spacing_smaller),
                        /* top = */ paddingTop,
                        /* right = */ resources.getDimensionPixelSize(DimensionResources.spacing_tiniest),
                        /* bottom = */ paddingBottom,
                    )
                }

                cvvCodeEditText.apply {
                    setPadding(
                        /* left = */ resources.getDimensionPixelSize(DimensionResources.spacing_smaller),
                        /* top = */ paddingTop,
                        /* right = */ resources.getDimensionPixelSize(DimensionResources.spacing_tiniest),
                        /* bottom = */ paddingBottom,
                    )
                    letterSpacing = 0f
                    // With minEms of 3, the CVV field is at least three ems wide even when it is
                    // empty.
                    minEms = 3
                }
            }
        }
    }

    // Form values, read from the fields each time they are used.
    private val cardTitle: String get() = binding.cardNameEditText.text?.toString().orEmpty()
    // The formatting watcher inserts spaces, so they are dropped from the number.
    private val creditCardNumber: String
        get() = binding.creditCardNumberEditText.text?.toString().orEmpty().replace(" ", "")
    private val cardOwnerName: String get() = binding.creditCardOwnerNameEditText.text?.toString().orEmpty()
    private val cvv: String get() = binding.cvvCodeEditText.text?.toString().orEmpty()
    private val expirationMonth: String get() = binding.expirationMonthAutoCompleteTextView.text?.toString().orEmpty()
    private val expirationYear: String get() = binding.expirationYearAutoCompleteTextView.text?.toString().orEmpty()

    /** True while the soft keyboard is shown (IME insets of the root view). */
    private val keyboardOpen: Boolean
        get() = view?.let { ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime()) } == true

    /** A stored card ends the screen (GUESS: the wallet list reloads when it is shown again). */
    private fun handleResultResource(result: Any?) {
        // Only a Boolean true navigates back; false, null or any other value leaves the screen
        // open.
        if (result == true) navigateBack()
    }

    private fun handleError(error: Throwable?) {
        // A null emission shows nothing.
        error?.let { showError(it) }
    }

    /**
     * A null loading value is passed to setLoadingDialog unchanged.
     */
    private fun handleLoadingResource(isLoading: Boolean?) = setLoadingDialog(isLoading)

    /** The keyboard's done action on the card number closes the keyboard; other actions are not consumed. */
    private fun checkActionDone(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        hideKeyboard()
        return true
    }

    /**
     * Disabling the error, and not only clearing its text, also removes the space the layout keeps
     * for the error message.
     */
    private fun TextInputLayout.clearError() {
        error = null
        isErrorEnabled = false
    }

    companion object {
        /**
         * A click can arrive after the view has left its window, and showDropDown needs an
         * attached view. In that case nothing is shown.
         */
        private fun showDropdownIfAttached(autoCompleteTextView: AutoCompleteTextView) {
            if (autoCompleteTextView.context != null && autoCompleteTextView.isAttachedToWindow) {
                autoCompleteTextView.showDropDown()
            }
        }
    }
}
