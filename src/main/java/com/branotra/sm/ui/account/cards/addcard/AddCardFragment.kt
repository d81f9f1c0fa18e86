/*
 * Shows the form for adding a payment card and connects its views to AddCardViewModel and
 * CardFormClickListener. inflateBinding binds the layout by hand, and onCreate takes the
 * Masterpass token from the fragment arguments. onViewCreated then attaches the view-model
 * observers, the click listeners, the card-number watcher and the two expiration dropdowns. The
 * save listener reads the form through binding and masterpassToken, so both must be set before a
 * tap. Results and errors from the registration come back through the observers set up here.
 */
package com.branotra.sm.ui.account.cards.addcard

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import pelriren.masterpass.attributes.MasterPassEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.AppUtils
import app.binding2.AddCardBinding
import app.checkout.slots.CardNumberFormatWatcher
import app.resources.ArrayIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class AddCardFragment :
    Hilt_AddCardFragment<AddCardBinding>(LayoutIds.fragment_add_card) {

    /**
     * Scoped to this fragment by viewModels(); CardFormClickListener reaches it through this
     * property.
     */
    val viewModel: AddCardViewModel by viewModels()
    /**
     * Set only in onCreate from the arguments; without arguments it stays uninitialized, and the
     * save click, which reads it, then throws.
     */
    lateinit var masterpassToken: String

    // Binds the views of the layout; fails with the name of the first missing view.
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the view currently being looked up, so when a lookup returns null and
        // the run block is left early, the exception below names that view.
        var id = ViewIds.cardNameEditText
        run {
            val cardNameEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.cardNameTextInputLayout
            // Layouts that are looked up but not kept are still required: a missing one aborts the
            // binding just like a kept view.
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.creditCardNumberEditText
            val creditCardNumberEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.creditCardNumberTextInputLayout
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.creditCardOwnerNameEditText
            val creditCardOwnerNameEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.creditCardOwnerNameTextInputLayout
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.cvvCodeEditText
            val cvvCodeEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.cvvTextInputLayout
            val cvvTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.expirationMonthAutoCompleteTextView
            val expirationMonthAutoCompleteTextView =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, id) ?: return@run
            id = ViewIds.expirationMonthTextInputLayout
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.expirationYearAutoCompleteTextView
            val expirationYearAutoCompleteTextView =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, id) ?: return@run
            id = ViewIds.expirationYearTextInputLayout
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.masterPassEditTextCreditCardNumber
            val masterPassEditTextCreditCardNumber =
                ViewBindings.findChildViewById<MasterPassEditText>(view, id) ?: return@run
            id = ViewIds.masterPassEditTextCvv
            val masterPassEditTextCvv = ViewBindings.findChildViewById<MasterPassEditText>(view, id) ?: return@run
            id = ViewIds.masterpassCheckBox
            val masterpassCheckBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, id) ?: return@run
            id = ViewIds.saveButton
            val saveButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so a
            // root of another type throws ClassCastException.
            return AddCardBinding(
                view as ConstraintLayout,
                cardNameEditText,
                creditCardNumberEditText,
                creditCardOwnerNameEditText,
                cvvCodeEditText,
                cvvTextInputLayout,
                divider1,
                expirationMonthAutoCompleteTextView,
                expirationYearAutoCompleteTextView,
                masterPassEditTextCreditCardNumber,
                masterPassEditTextCvv,
                masterpassCheckBox,
                saveButton
            )
        }
        // Reached only through an early return@run; the message carries the resource name of the
        // missing view held in id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString with a non-null default returns that default for a missing key, so
            // an absent ARG_TOKEN gives an empty token rather than leaving the property unset.
            it.getString("ARG_TOKEN", "")?.let { token -> masterpassToken = token }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one records another
        // screen view.
        analyticsWorker.trackScreenView(ScreenViewEvent.AddCard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(StringResources.add_card_title))
        setNavigationIcon(null)

        with(viewModel) {
            // Results and errors both go to AddCardResultHandler, told apart only by its second
            // argument.
            observe(resultLiveData) { AddCardResultHandler(this@AddCardFragment, 0).invoke(it) }
            observe(errorLiveData) { AddCardResultHandler(this@AddCardFragment, 1).invoke(it) }
            // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed,
            // not the fragment.
            // Warns that the user's phone number is already registered at Masterpass; a null phone
            // number becomes an empty string, so the format argument is never null.
            singleEvents.observe(viewLifecycleOwner) {
                showToast(
                    getString(
                        StringResources.masterpass_existing_number_error_warning,
                        userCacheHelper.getPhoneNumber() ?: ""
                    )
                )
            }
        }

        // Each listener gets its own action number, which CardFormClickListener maps to a
        // behavior; 0 validates the form and registers the card.
        binding.saveButton.setOnClickListener(CardFormClickListener(this, 0))

        // Tapping either expiration dropdown hides the soft keyboard (actions 1 and 2).
        binding.expirationMonthAutoCompleteTextView.setOnClickListener(CardFormClickListener(this, 1))
        binding.expirationYearAutoCompleteTextView.setOnClickListener(CardFormClickListener(this, 2))
        // The end icon of the CVV field falls to the listener's default branch, which opens the
        // CVV info dialog.
        binding.cvvTextInputLayout.setEndIconOnClickListener(CardFormClickListener(this, 3))

        // The save click reads this field's text as shown, including any changes the watcher
        // makes, and copies it into masterPassEditTextCreditCardNumber.
        binding.creditCardNumberEditText.addTextChangedListener(
            CardNumberFormatWatcher(binding.creditCardNumberEditText)
        )

        // Both dropdowns use the item_dropdown row layout; the save click reads the chosen entry
        // back as plain field text.
        resources.getStringArray(ArrayIds.expiration_months_array).also { items ->
            val adapter = ArrayAdapter(requireContext(), LayoutIds.item_dropdown, items)
            binding.expirationMonthAutoCompleteTextView.setAdapter(adapter)
        }

        // Year choices come from AppUtils.getYearRange, month choices from a string array
        // resource.
        AppUtils.getYearRange().also { items ->
            val adapter = ArrayAdapter(requireContext(), LayoutIds.item_dropdown, items)
            binding.expirationYearAutoCompleteTextView.setAdapter(adapter)
        }
    }
}
