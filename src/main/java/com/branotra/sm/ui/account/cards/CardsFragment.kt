/*
 * Shows the user's Masterpass cards from CardsViewModel's state LiveData. A linked state fills the
 * adapter, a no-cards state shows the empty view, and a not-linked state shows the empty view plus
 * a CardNotLinkedFragment dialog. Two fields are shared by the observer and the button handler:
 * notLinked decides whether the add button reloads or opens AddCardFragment, and
 * cardNotLinkedDialogShown keeps the dialog from opening again until a linked or no-cards state
 * clears it. Adding a card, deleting one and a successful OTP each call refreshPage again after a
 * 1500 ms delay.
 */
package com.branotra.sm.ui.account.cards

import com.branotra.sm.ui.account.cards.addcard.AddCardFragment
import androidx.core.os.bundleOf
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databindings.FragmentCardsBinding
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import pelriren.masterpass.data.MasterPassCard
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.MasterpassOtpSuccessfulEvent
import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.getErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import installment.ui.MasterPassCardAdapter
import installment.ui.MasterPassCardListener
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardsFragment :
    Hilt_CardsFragment<FragmentCardsBinding>(LayoutIds.fragment_cards),
    MasterPassCardListener {

    val viewModel by viewModels<CardsViewModel>()

    lateinit var masterpassCardsAdapter: MasterPassCardAdapter

    var notLinked = false
    var cardNotLinkedDialogShown = false

    val cardList = arrayListOf<MasterPassCardViewEntity>()

    /**
     * Looks up each required child in a fixed order, and id always holds the last ID tried, so the
     * exception names the first view that is missing. The barrier is only checked for presence and
     * is not passed to the binding.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.addCardButton
        val addCardButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (addCardButton != null) {
            id = ViewIds.barrier
            if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
                id = ViewIds.cardsRecyclerView
                val cardsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (cardsRecyclerView != null) {
                    id = ViewIds.masterpassDescription
                    val masterpassDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (masterpassDescription != null) {
                        id = ViewIds.noCardTextView
                        val noCardTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (noCardTextView != null) {
                            // A data binding built by hand: no binding component, rooted at view.
                            return FragmentCardsBinding(
                                null,
                                view,
                                addCardButton,
                                cardsRecyclerView,
                                masterpassDescription,
                                noCardTextView
                            )
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsWorker.sendScreenView(ScreenViewEvent.PaymentMethods)
        setToolbarTitle(StringResources.cards_title)

        binding.addCardButton.setOnClickListener { addOrDeleteCard() }

        // The adapter must exist before refreshState(null) runs, because refreshState reaches the
        // lateinit field and would throw UninitializedPropertyAccessException without it.
        masterpassCardsAdapter = MasterPassCardAdapter(
            arrayListOf(),
            arrayListOf(),
            null,
            this,
            null,
            binding.cardsRecyclerView,
            false,
            viewLifecycleOwner
        )
        binding.cardsRecyclerView.adapter = masterpassCardsAdapter
        // Starts from an empty list until the first state is delivered.
        refreshState(null)

        val viewModel = viewModel
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CardsLinked -> {
                    // Clearing the flag lets a later not-linked state show the dialog again, and
                    // setCardsList clears notLinked.
                    cardNotLinkedDialogShown = false
                    setCardsList(state.masterpassCards)
                }

                is CardsNotExistState -> {
                    notLinked = false
                    cardNotLinkedDialogShown = false
                    showEmptyState()
                }

                is CardsNotLinkedState -> {
                    notLinked = true
                    showEmptyState()

                    // The flag stops repeated not-linked states from stacking dialogs, and the tag
                    // lookup also catches a dialog that parentFragmentManager already holds.
                    if (!cardNotLinkedDialogShown) {
                        val existingDialog =
                            parentFragmentManager.findFragmentByTag("CardNotLinkedFragment")
                        if (existingDialog == null || !existingDialog.isAdded) {
                            val token = this.viewModel.requireMasterpassToken()

                            CardNotLinkedFragment().apply {
                                arguments = Bundle().apply {
                                    putString("ARG_TOKEN", token)
                                    putBoolean("ARG_IS_WALLET", false)
                                }
                                // Ties the dialog back to this fragment with request code 0.
                                setTargetFragment(this@CardsFragment, 0)
                            }.show(parentFragmentManager, "CardNotLinkedFragment")

                            // Set only when this block shows a dialog, so if an existing dialog
                            // was found the flag stays false and the next not-linked state checks
                            // again.
                            cardNotLinkedDialogShown = true
                        }
                    }
                }
            }
        }

        val errorLiveData = viewModel.errorLiveData
        // Each error the view model posts is turned into a message and shown as an alert.
        errorLiveData.observe(viewLifecycleOwner) { error ->
            showAlert(requireContext().getErrorMessage(error))
        }

        // Reload the cards whenever a Masterpass OTP verification succeeds.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view lifecycle reaches RESUMED. The inner collector is
            // launched in the repeat block's scope, so it is cancelled when the view leaves the
            // RESUMED window and started again on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    AppEventBus.events.collect { event ->
                        when (event) {
                            is MasterpassOtpSuccessfulEvent -> {
                                // The delayed refresh runs in the fragment's lifecycleScope, not
                                // in the repeat block, so leaving RESUMED does not cancel a
                                // refresh that is already waiting.
                                lifecycleScope.launch {
                                    // Uses the same 1500 ms wait as the add and delete paths.
                                    delay(1500)
                                    viewModel.refreshPage()
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        // This is the first load, and it comes after the observers are registered so its results
        // reach them.
        viewModel.refreshPage()
    }

    private fun setCardsList(
        cards: List<MasterPassCard>
    ) {
        // Clearing this makes the add button open the add-card screen instead of reloading.
        notLinked = false
        binding.cardsRecyclerView.isVisible = true
        binding.addCardButton.isVisible = true
        binding.masterpassDescription.isVisible = true
        binding.noCardTextView.isVisible = false

        // Clearing first makes the new cards replace the old ones, so 3 cards followed by 2 leaves
        // 2 entries and not 5.
        cardList.clear()
        // The list that map returns is thrown away, and the call is used only to fill cardList.
        cards.map {
            cardList.add(
                MasterPassCardViewEntity(
                    it,
                    null,
                    null
                )
            )
        }

        masterpassCardsAdapter.updateCards(cardList, arrayListOf(), false)
    }

    /**
     * Renders a cards state on the list: a linked state shows its cards, any other (or none yet)
     * starts from an empty list.
     */
    fun refreshState(state: CardsState?) {
        // A null state, as on the first call, takes the else branch and shows an empty list.
        if (state is CardsLinked) {
            setCardsList(state.masterpassCards)
        } else {
            cardList.clear()
            masterpassCardsAdapter.updateCards(cardList, arrayListOf(), false)
        }
    }

    fun showEmptyState() {
        // Unlike setCardsList, this hides the list and shows the no-card text, while the
        // description and the add button stay visible.
        binding.cardsRecyclerView.isGone = true
        binding.noCardTextView.isVisible = true
        binding.masterpassDescription.isVisible = true
        binding.addCardButton.isVisible = true
    }

    override fun onDeleteCard(deletingCard: MasterPassCard) {
        // The card is deleted only after the user confirms.
        DialogUtils.showConfirmDialog(
            requireContext(),
            getString(StringResources.delete_masterpass_card_title),
            getString(StringResources.masterpass_delete_card_confirmation)
        ) {
            // The card is deleted from the vault (which reloads the cards while still linked).
            viewModel.launchInScopeWithDefaults { viewModel.deleteCardJob(deletingCard.name) }
            // The refresh is timed from when the delete is launched, not from when it finishes,
            // and it runs apart from the delete job.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1500)
                viewModel.refreshPage()

            }
        }
    }

    private fun addOrDeleteCard() {
        // When the cards are not linked, the button only reloads, so the view model checks the
        // link state again.
        if (notLinked) {
            viewModel.refreshPage()
            return
        }

        // The add-card screen gets the Masterpass token this screen loaded.
        val token = viewModel.requireMasterpassToken()
        val addCard = AddCardFragment().apply {
            arguments = bundleOf("ARG_TOKEN" to token)
        }

        fragmentBackStackManager.addFragment(addCard, true)

        // Runs in the view's lifecycle scope, so if the view is destroyed within the 1500 ms the
        // refresh is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500)
            viewModel.refreshPage()
        }
    }
}
