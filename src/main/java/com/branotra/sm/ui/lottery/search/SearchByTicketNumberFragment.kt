/*
 * Collects an order number and a ticket number, runs an anonymous ticket search through
 * LotterySearchViewModel, and opens the result list when results arrive. A TextWatcher keeps the
 * ticket field digits-only and mirrors its value into the local digitsAddress, which the search
 * button reads instead of the field. On a tap, the button clears old field errors, then either
 * searches or marks the empty fields as required. Observers on the view model show errors, toggle
 * the loading dialog, and turn searchResults into ticket rows that are passed as arguments to
 * AnonymousLotterySearchResultFragment.
 */
package com.branotra.sm.ui.lottery.search

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDrawModel
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.SearchByTicketNumberBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.analytics.model.ScreenViewEvent
import android.text.Editable
import android.text.TextWatcher
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class SearchByTicketNumberFragment :
    Hilt_SearchByTicketNumberFragment<SearchByTicketNumberBinding>(LayoutIds.fragment_search_by_ticket_number) {

    /**
     * Obtained through viewModels, so it belongs to this fragment and the search state follows its
     * lifetime.
     */
    val viewModel by viewModels<LotterySearchViewModel>()

    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    /**
     * Checks each required child in order, with id keeping the id under check, so the failure
     * message names the first missing view. The two TextInputLayouts are checked but not bound,
     * which is why clearErrors and showErrors find them with findViewById.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.buttonSearchByTicketNumber
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = ViewIds.textInputEditTextLotteryOrderNumber
            val orderNumberInput = ViewBindings.findChildViewById<TextInputEditText>(view, id)
            if (orderNumberInput != null) {
                id = ViewIds.textInputEditTextLotteryTicketNumber
                val ticketNumberInput = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                if (ticketNumberInput != null) {
                    id = ViewIds.textInputLayoutLotteryOrderNumber
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                        id = ViewIds.textInputLayoutLotteryTicketNumber
                        if (ViewBindings.findChildViewById<TextInputLayout>(view, id) != null) {
                            return SearchByTicketNumberBinding(
                                view as ConstraintLayout,
                                button,
                                orderNumberInput,
                                ticketNumberInput
                            )
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Every keyboard hide also records the query screen view.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.track(ScreenViewEvent.Lottery.AnonymousTicket.Query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(StringResources.label_button_nav_lottery_ballot_check))
        setToolbarMenu(null)

        with(binding) {
            // Shared by the watcher and the click listener. It holds the ticket number as digits
            // and stays empty until the field changes.
            var digitsAddress = ""
            textInputEditTextLotteryTicketNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val view = textInputEditTextLotteryTicketNumber
                    // Keeps digits only, for example "12-34" becomes "1234".
                    val digitsOnly = s?.toString().orEmpty().replace(Regex("\\D"), "")
                    // Text that is already all digits needs no rewrite.
                    if (digitsOnly == s?.toString().orEmpty()) {
                        digitsAddress = digitsOnly
                        return
                    }
                    if (digitsOnly.isEmpty() && s.isNullOrEmpty()) {
                        digitsAddress = ""
                    } else {
                        // setText fires afterTextChanged again, so the listener is removed first
                        // to stop this method re-entering itself, and it is added back afterwards.
                        view.removeTextChangedListener(this)
                        digitsAddress = digitsOnly
                        view.setText(digitsOnly)
                        // Moves the cursor to the end of the rewritten text. For example, "12a"
                        // becomes "12" with the cursor at position 2.
                        view.setSelection(digitsOnly.length)
                        view.addTextChangedListener(this)
                    }
                }
            })

            buttonSearchByTicketNumber.setOnClickListener {
                // A null Editable skips the click entirely. clearErrors runs before validation, so
                // errors from an earlier attempt disappear once the input is valid.
                textInputEditTextLotteryOrderNumber.text?.let {
                    clearErrors()
                    // Searches only when the ticket field has digits and the order number has a
                    // non-space character. The order number is trimmed, so " 987 " becomes "987",
                    // and it is passed second, after the ticket digits.
                    if (digitsAddress.isNotEmpty() && it.isNotBlank())
                        viewModel.search(digitsAddress, it.trim().toString())
                    else
                        showErrors()
                }
            }
        }

        with(viewModel) {
            errorLiveData.observe(viewLifecycleOwner, ::showError)
            loading.observe(viewLifecycleOwner, ::setLoadingDialog)
            searchResults.observe(viewLifecycleOwner) { draws ->
                // One row per ticket, each carrying its draw's date and name (the result screen
                // reads ARG_TICKET_LIST / ARG_LOTTERY_ORDER_ID; body of the hub's search-result case).
                val ticketList = ArrayList(
                    draws.flatMap { draw ->
                        draw.ticketInfos.map { info ->
                            AnonymousTicketDrawModel(draw.drawDate, draw.drawName, info.status, info.ticketNumber, info.createdAt)
                        }
                    }
                )
                // For example, two draws holding 2 and 1 ticket infos give 3 rows. The order id
                // comes from the view model, not from the input field.
                val resultFragment = AnonymousLotterySearchResultFragment()
                resultFragment.arguments = Bundle().apply {
                    putSerializable("ARG_TICKET_LIST", ticketList)
                    putLong("ARG_LOTTERY_ORDER_ID", orderId)
                }
                fragmentBackStackManager.addFragment(resultFragment, true)
            }
        }

        // Records the query screen view when the form is shown.
        analyticsWorker.track(ScreenViewEvent.Lottery.AnonymousTicket.Query)
    }

    /** Removes the field errors of an earlier search. */
    private fun clearErrors() {
        // Setting null clears the error text on each layout.
        view?.findViewById<TextInputLayout>(ViewIds.textInputLayoutLotteryOrderNumber)?.error = null
        view?.findViewById<TextInputLayout>(ViewIds.textInputLayoutLotteryTicketNumber)?.error = null
    }

    /** Marks each empty field as required. */
    private fun showErrors() {
        val required = getString(StringResources.label_required_field_warning)
        // The order number counts as empty when it is blank, while the ticket number counts as
        // empty only when it has no characters.
        if (binding.textInputEditTextLotteryOrderNumber.text.isNullOrBlank()) {
            view?.findViewById<TextInputLayout>(ViewIds.textInputLayoutLotteryOrderNumber)?.error = required
        }
        if (binding.textInputEditTextLotteryTicketNumber.text.isNullOrEmpty()) {
            view?.findViewById<TextInputLayout>(ViewIds.textInputLayoutLotteryTicketNumber)?.error = required
        }
    }
}
