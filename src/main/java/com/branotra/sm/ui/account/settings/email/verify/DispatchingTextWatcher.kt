/*
 * One TextWatcher class serves many screens, and the integer kind chooses which branch runs. The
 * target is cast to the type that branch expects, so a wrong kind and target pair throws
 * ClassCastException on the first edit. Kinds 1, 2, 16 and 24 act in onTextChanged. The other
 * listed kinds act in afterTextChanged, and any unlisted kind treats the target as an
 * OrderNoteView. The branches enable buttons, update counters and icons, start or cancel searches,
 * and push text into view models.
 */
package com.branotra.sm.ui.account.settings.email.verify

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.binding2.AddCreditCardBinding
import app.binding2.CheckoutPaymentBinding
import app.binding2.CmsSearchBinding
import app.binding2.EndpointSelectionBinding
import app.binding2.FoodDetailBinding
import app.binding2.FoodSearchResultBinding
import app.binding2.KurbanRepresentativeBinding
import app.binding2.MccRegistrationBinding
import app.binding2.MccRegistrationOtpBinding
import app.binding2.OtpBinding
import binding.PersonalDetailsBinding
import app.binding2.SearchBinding
import app.binding2.ServiceSelectionSearchBinding
import app.binding2.ServiceSelectionSearchResultsBinding
import app.binding2.VerifyEmailBinding
import app.binding2.GartaRoSearchBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsFragment
import com.branotra.sm.ui.cart.productnote.ProductNoteFragment
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardToWalletFragment
import com.branotra.sm.ui.cms.search.CmsSearchFragment
import com.branotra.sm.ui.endpoint.EndpointSelectionFragment
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailCallback
import com.branotra.sm.ui.food.search.FoodSearchResultFragment
import com.branotra.sm.ui.foodsearch.FoodSearchBarView
import com.branotra.sm.ui.foodsearch.SearchBarMode
import com.branotra.sm.ui.kurban.KurbanRepresentativeFragment
import com.branotra.sm.ui.map.GoogleMapFragment
import com.branotra.sm.ui.map.HuaweiMapFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.ui.mccregistration.mccOtp.MccRegistrationOtpFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreGoogleSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreHuaweiSearchPlaceFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchResultsFragment
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment
import com.branotra.sm.view.OrderNoteButton
import com.branotra.sm.view.OrderNoteView
import com.branotra.sm.view.foodhintslider.FoodHintSlider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources.StringResources
import app.widget.NoteSaveState

/**
 * Text watcher shared by several screens; [kind] selects the handling applied to [target].
 */
class DispatchingTextWatcher(
    val target: Any,
    val kind: Int,
) : TextWatcher {
    /**
     * Left empty because no branch needs the text as it was before the edit.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Here start and count describe the span just inserted, with count 0 meaning a pure deletion.
     * The phone branches rely on both values.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            // Kind 1 replaces the first character rather than adding a 5: typing "4" into "321" at
            // the start gives "4321", which becomes "5321".
            1 -> {
                val fragment = target as PersonalDetailsFragment
                val phone = ((fragment.binding as PersonalDetailsBinding).phoneNumberLayout.phoneInput as TextInputEditText)
                    .text.toString()
                // Force the number to start with 5.
                if (phone.length == 0 || count == 0 || phone.startsWith("5", false)) {
                    return
                }
                ((fragment.binding as PersonalDetailsBinding).phoneNumberLayout.phoneInput as TextInputEditText)
                    .setText("5" + phone.substring(1))
                // The cursor is moved just past the forced 5 only when the edit began at index 0.
                // Edits further along keep whatever selection setText left.
                if (start == 0) {
                    ((fragment.binding as PersonalDetailsBinding).phoneNumberLayout.phoneInput as TextInputEditText)
                        .setSelection(1)
                }
            }
            // Kind 2 copies the whole current text into noteText on every change, not only the
            // changed span.
            2 -> {
                val viewModel = (target as ProductNoteFragment).viewModel
                val note = sequence.toString()
                viewModel.noteText.value = note
            }
            // Kind 16 uses the same leading-5 rule as kind 1. It first hides the phone error, so
            // any edit clears an earlier error, including deletions that return early.
            16 -> {
                val mccBinding = (target as MccRegistrationFragment).binding as MccRegistrationBinding
                mccBinding.phoneErrorText.visibility = View.GONE
                val phoneInput = mccBinding.phoneInput
                val phone = phoneInput.text.toString()
                // Force the number to start with 5.
                if (phone.length == 0 || count == 0 || phone.startsWith("5", false)) {
                    return
                }
                phoneInput.setText("5" + phone.substring(1))
                if (start == 0) {
                    phoneInput.setSelection(1)
                }
            }
            // Kind 24 only turns the button on once text is non-empty. Nothing in this class turns
            // it off again when the text is cleared.
            24 -> {
                val button: View = target as MaterialButton
                val length = sequence?.length
                if (length != null && length > 0) {
                    button.isEnabled = true
                    button.isClickable = true
                }
            }
        }
    }

    /**
     * The editable here holds the full text after the edit, and the branches below read its length
     * or content.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Kind 0 enables the verify button only at exactly 6 characters: 5 or 7 characters
            // disable it.
            0 -> {
                ((target as VerifyEmailFragment).binding as VerifyEmailBinding).verifyButton.isEnabled =
                    editable != null && editable.length == 6
            }
            // These kinds are handled in onTextChanged. Listing them here keeps them out of the
            // else branch, which would cast the target to OrderNoteView.
            1, 2, 16, 24 -> {
            }
            // Kind 3 always refreshes the counter, then sets the note button. Non-empty text puts
            // it in SAVE mode. Empty text with no saved notes hides it. Empty text with saved
            // notes puts it in NOTE_LIST mode. The button is shown only while isOrderNoteHidden is
            // false.
            3 -> {
                val fragment = target as CheckoutPaymentFragment
                val length = editable?.length ?: 0
                ((fragment.binding as CheckoutPaymentBinding).orderNoteLayout.noteCounterText as MaterialTextView).text =
                    fragment.getString(StringResources.order_note_text_counter, length)
                if (length > 0) {
                    ((fragment.binding as CheckoutPaymentBinding).orderNoteLayout.orderNoteButton as OrderNoteButton)
                        .setMode(NoteSaveState.SAVE)
                    if (!fragment.viewModel.isOrderNoteHidden) {
                        ((fragment.binding as CheckoutPaymentBinding).orderNoteLayout.orderNoteButton as OrderNoteButton)
                            .visibility = View.VISIBLE
                    }
                    // Returning here keeps the empty-text handling below from overriding SAVE
                    // mode.
                    return
                }
                if (fragment.isNoteListEmpty) {
                    ((fragment.binding as CheckoutPaymentBinding).orderNoteLayout.orderNoteButton as OrderNoteButton)
                        .visibility = View.GONE
                    return
                }
                ((fragment.binding as CheckoutPaymentBinding).orderNoteLayout.orderNoteButton as OrderNoteButton)
                    .setMode(NoteSaveState.NOTE_LIST)
                if (!fragment.viewModel.isOrderNoteHidden) {
                    ((fragment.binding as CheckoutPaymentBinding).orderNoteLayout.orderNoteButton as OrderNoteButton)
                        .visibility = View.VISIBLE
                }
            }
            // Kind 4 enables confirm at 6 characters but never disables it here.
            4 -> {
                if (editable.toString().length == 6) {
                    ((target as OTPFragmentNew).binding as OtpBinding).confirmButton.isEnabled = true
                }
            }
            // Kind 5 moves focus to the expiry field, clicks it and opens the keyboard, but only
            // at exactly 16 characters.
            5 -> {
                val fragment = target as AddCreditCardToWalletFragment
                if (editable != null && editable.length == 16) {
                    (fragment.binding as AddCreditCardBinding).expiryDateInput.requestFocus()
                    (fragment.binding as AddCreditCardBinding).expiryDateInput.performClick()
                    AddCreditCardToWalletFragment.showKeyboard((fragment.binding as AddCreditCardBinding).expiryDateInput)
                }
            }
            // Kind 6 resets paging on each change, setting page 1, not loading and no page limit,
            // before sending the query. Results for the new query therefore start from the first
            // page.
            6 -> {
                val fragment = target as CmsSearchFragment
                (fragment.binding as CmsSearchBinding).emptyView.visibility = View.GONE
                val query = editable.toString()
                val recyclerView = (fragment.binding as CmsSearchBinding).resultsRecyclerView
                recyclerView.currentPage = 1
                recyclerView.isLoading = false
                recyclerView.onLoadingChanged?.invoke(false)
                recyclerView.maxPage = Int.MAX_VALUE
                fragment.setEmptyStateVisible(false)
                fragment.viewModel.searchQuery.onNext(query)
            }
            7 -> {
                ((target as EndpointSelectionFragment).binding as EndpointSelectionBinding).endpointInputLayout.error = null
            }
            8 -> {
                val fragment = target as FoodDetailFragment
                val length = editable?.length ?: 0
                (fragment.binding as FoodDetailBinding).noteCounterText.text =
                    fragment.getString(StringResources.order_note_text_counter, length)
            }
            // Kind 9 trims the query before filtering, so "  abc " filters by "abc". A null
            // editable stores a null query.
            9 -> {
                val fragment = target as FoodOrdersFragment
                fragment.searchQuery = editable?.toString()?.let { it.trim().toString() }
                fragment.filterOrders()
            }
            // Kind 10 shows the clear icon only while the query is non-empty.
            10 -> {
                val fragment = target as FoodSearchResultFragment
                val query = editable?.toString() ?: ""
                (fragment.binding as FoodSearchResultBinding).searchBar
                    .setEndIcon(if (query.length == 0) SearchBarMode.NONE else SearchBarMode.CLEAR)
            }
            // Kind 11 shows and animates the hint slider only while the bar is empty. Typing hides
            // it and cancels its ticker.
            11 -> {
                val query = editable?.toString() ?: ""
                val slider = (target as FoodSearchBarView).binding.hintSlider as FoodHintSlider
                slider.visibility = if (query.length == 0) View.VISIBLE else View.GONE
                // This tests the visibility that was just set, so starting and cancelling follow
                // the same empty check.
                if (slider.visibility == View.VISIBLE) {
                    slider.startSliding()
                } else {
                    slider.slideTicker?.cancel()
                }
            }
            // Kind 12 uses an unchecked cast, so a target that is not a one-argument function
            // fails when invoked, not at the cast.
            12 -> {
                (target as Function1<Any?, Any?>).invoke(editable.toString())
            }
            // Kind 13 reads the length from the input view, not from editable. With minInputLength
            // 3, "ab" shows the warning and "abc" hides it.
            13 -> {
                val fragment = target as KurbanRepresentativeFragment
                if ((fragment.viewBinding as KurbanRepresentativeBinding).representativeInput.length() < fragment.minInputLength) {
                    (fragment.viewBinding as KurbanRepresentativeBinding).warningText.visibility = View.VISIBLE
                } else {
                    (fragment.viewBinding as KurbanRepresentativeBinding).warningText.visibility = View.GONE
                }
            }
            // Kind 14 searches only from 3 characters on and cancels the previous job, so only the
            // newest query runs. Shorter text leaves the last search alone. The job belongs to the
            // view lifecycle scope, so it ends when the view is destroyed.
            14 -> {
                val fragment = target as GoogleMapFragment
                if (editable.toString().length > 2) {
                    fragment.searchJob?.cancel(null)
                    val coroutineScope = fragment.viewLifecycleOwner.lifecycle.coroutineScope
                    fragment.searchJob = coroutineScope.launch(Dispatchers.Main) {
                        fragment.searchPlaces(editable.toString())
                    }
                }
            }
            // Kind 15 follows the same 3-character, cancel-then-launch rule as kind 14, for the
            // Huawei map.
            15 -> {
                val fragment = target as HuaweiMapFragment
                if (editable.toString().length > 2) {
                    fragment.searchJob?.cancel(null)
                    val coroutineScope = fragment.viewLifecycleOwner.lifecycle.coroutineScope
                    fragment.searchJob = coroutineScope.launch(Dispatchers.Main) {
                        fragment.searchPlaces(editable.toString())
                    }
                }
            }
            // Kind 17 behaves like kind 0: confirm is enabled only at exactly 6 characters.
            17 -> {
                val code = editable.toString()
                ((target as MccRegistrationOtpFragment).binding as MccRegistrationOtpBinding).confirmButton.isEnabled =
                    code.length == 6
            }
            // Kind 18 clears the list for blank text, does nothing for 1 or 2 characters and
            // searches from 3 characters on. This job uses the fragment's lifecycleScope, not the
            // view lifecycle.
            18 -> {
                val fragment = target as PickupStoreGoogleSearchPlaceFragment
                val query = editable.toString()
                // The blank check runs first, so "   " clears the list instead of searching, even
                // though its length exceeds 2.
                if (query.isBlank()) {
                    fragment.adapter.submitList(emptyList())
                } else if (query.length > 2) {
                    fragment.searchJob?.cancel(null)
                    fragment.searchJob = fragment.lifecycleScope.launch {
                        fragment.searchPlaces(query)
                    }
                }
            }
            // Kind 19 uses the same blank, short and search rules as kind 18, for the Huawei
            // search.
            19 -> {
                val fragment = target as PickupStoreHuaweiSearchPlaceFragment
                val query = editable.toString()
                if (query.isBlank()) {
                    fragment.adapter.submitList(emptyList())
                } else if (query.length > 2) {
                    fragment.searchJob?.cancel(null)
                    fragment.searchJob = fragment.lifecycleScope.launch {
                        fragment.searchPlaces(query)
                    }
                }
            }
            // Kind 20 asserts that editable is non-null. With search enabled and more than 2
            // characters, it hides history and emits the query. Otherwise it shows history, hides
            // results and shows the recent and popular sections only when their lists are
            // non-empty.
            20 -> {
                val text = editable!!
                val fragment = target as SearchFragment
                (fragment.binding as SearchBinding).searchInputLayout.setEndIconVisible(text.length > 0)
                if (fragment.isSearchEnabled && text.length > 2) {
                    fragment.viewModel.isHistoryVisible.set(false)
                    fragment.query = text.toString()
                    fragment.viewModel.queryChanges.onNext(text.toString())
                } else {
                    fragment.viewModel.isHistoryVisible.set(true)
                    (fragment.binding as SearchBinding).resultsLayout.visibility = View.GONE
                    (fragment.binding as SearchBinding).recentSearchesLayout.visibility =
                        if (!fragment.recentSearches.isEmpty()) View.VISIBLE else View.GONE
                    (fragment.binding as SearchBinding).popularSearchesLayout.visibility =
                        if (!fragment.popularSearches.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // Kinds 21 and 22 hide the clear button with INVISIBLE, so it keeps its layout space.
            21 -> {
                val fragment = target as ServiceSelectionSearchFragment
                if (editable != null && editable.length != 0) {
                    (fragment.binding as ServiceSelectionSearchBinding).clearButton.visibility = View.VISIBLE
                } else {
                    (fragment.binding as ServiceSelectionSearchBinding).clearButton.visibility = View.INVISIBLE
                }
            }
            22 -> {
                val fragment = target as ServiceSelectionSearchResultsFragment
                if (editable != null && editable.length != 0) {
                    (fragment.binding as ServiceSelectionSearchResultsBinding).clearButton.visibility = View.VISIBLE
                } else {
                    (fragment.binding as ServiceSelectionSearchResultsBinding).clearButton.visibility = View.INVISIBLE
                }
            }
            // Kind 23 cuts a 45-character paste to its first 40 characters and puts the cursor at
            // 40. That setText calls this watcher again with 40 characters, which then updates the
            // state, and the return stops the oversized text from being stored.
            23 -> {
                val fragment = target as GartaRoSearchRecipeFragment
                if (editable != null) {
                    // Recipe search input is limited to 40 characters.
                    if (editable.length > 40) {
                        val truncated = editable.toString().substring(0, 40)
                        (fragment.binding as GartaRoSearchBinding).searchInput.setText(truncated)
                        (fragment.binding as GartaRoSearchBinding).searchInput.setSelection(40)
                        return
                    }
                    // The query is trimmed before it is stored, so "  pasta " becomes "pasta".
                    // update applies the copy to the current state.
                    val viewModel = fragment.viewModel
                    val query = editable.trim().toString()
                    viewModel.uiState.update { it.copy(query = query) }
                }
            }
            // Kind 25 hands the raw editable to the callback unchanged.
            25 -> {
                (target as RestaurantDetailCallback).invoke(editable)
            }
            else -> {
                // Any kind not listed above treats the target as an OrderNoteView and passes it
                // the text, or null.
                val view = target as OrderNoteView
                val note = editable?.toString()
                view.updateNote(note)
            }
        }
    }
}
