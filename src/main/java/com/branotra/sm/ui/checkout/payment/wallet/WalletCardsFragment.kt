/*
 * Lists the user's MasterPass cards during checkout and lets them pick, activate, add or delete
 * one. onCreate reads the checkout id, the preselected masked PAN and the phone number from the
 * arguments; onViewCreated starts loading and then observes both the view model's state flow while
 * resumed and its token LiveData. A loaded list marks the card matching the preselected PAN and
 * feeds the adapter, whose row taps open wallet activation and whose card callback opens the CVV
 * screen, both with results. The flags cardSelected, cardAdded and pendingCardSelection, set along
 * those paths, decide which WalletCardSelected event navigateBack posts on AppEventBus.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import pelriren.masterpass.data.MasterPassCard
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.WalletCardSelected
import dagger.hilt.android.AndroidEntryPoint
import eg.WalletCardsFragmentBinding
import kotlinx.coroutines.launch
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsAdapter

@AndroidEntryPoint
class WalletCardsFragment : Hilt_WalletCardsFragment<WalletCardsFragmentBinding>(R.layout.fragment_wallet_cards),
    WalletEntryPoint {

    companion object {
        /**
         * Argument keys read in onCreate.
         */
        const val ARG_CHECKOUT_ID = "ARG_CHECKOUT_ID"
        const val ARG_SELECTED_CARD_NUMBER = "ARG_SELECTED_CARD_NUMBER"
        const val ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER"
    }
    /**
     * viewModels scopes this view model to this fragment, so cards, token and state do not outlive
     * it.
     */
    val viewModel: MasterPassTokenViewModel by viewModels()
    /**
     * Replaced with a new WalletCardsAdapter each time the adapter's fragmentClickCallback fires.
     */
    private var walletCallback: WalletCardsAdapter? = null
    var checkoutId: Long? = null
    private var selectedCardNumber: String? = null
    var phoneNumber: String? = null
    /**
     * Created once, on the first loaded state, and reused for later lists.
     */
    private var cardsAdapter: MasterPassCardsAdapter? = null
    /** The cards the list shows now; a row tap opens activation with its card from here. */
    private var cards: List<MasterPassCard> = emptyList()

    /** The checkout activity's screen stack, set by the injector (Hilt_WalletCardsFragment). */
    lateinit var checkoutFragmentBackStackManager: navigation.CheckoutFragmentBackStackManager

    /**
     * cardSelected turns true when activation delivers a result, and cardAdded when a non-empty
     * token arrives; either one makes navigateBack post (null, true).
     */
    private var resultPosted = false
    private var cardSelected = false
    private var cardAdded = false

    /**
     * Set by the CVV callback and by onEditCardNameClicked; navigateBack posts selectedCard with
     * false only when this is true and neither flag above is set.
     */
    var pendingCardSelection = false
    /**
     * While true, the next row tap only clears it and hides the no-card text instead of
     * navigating.
     */
    var pendingRefresh = false
    var selectedCard: MasterPassCard? = null

    // Looks up every required child view; fails with the id of the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // missingId is advanced before each lookup so the throw names the first view whose lookup
        // returned null.
        var missingId = R.id.addCardButton
        run {
            val addCardButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.barrier
            ViewBindings.findChildViewById<Barrier>(view, missingId) ?: return@run
            missingId = R.id.cardsRecyclerView
            val cardsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.masterpassDescription
            val masterpassDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = R.id.noCardTextView
            val noCardTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            // The generated binding maps the same four views itself; the lookups above only check
            // that they exist (and that the root is a ConstraintLayout).
            view as ConstraintLayout
            return WalletCardsFragmentBinding(view, null)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 when the key is missing, so checkoutId is non-null whenever
            // arguments exist; the phone number becomes "" when absent.
            checkoutId = it.getLong(ARG_CHECKOUT_ID)
            selectedCardNumber = it.getString(ARG_SELECTED_CARD_NUMBER)
            phoneNumber = it.getString(ARG_PHONE_NUMBER).orEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.title_wallet_cards)
        // Loading starts here, and its result reaches the screen through observeViewStateFlow.
        refreshCards()
        binding.addCardButton.setOnClickListener {
            navigate(WalletCardsFragmentDirections.toMasterPassCardPhoneNumberFragment())
        }
        observeEvents()
        observeViewStateFlow()
    }

    /**
     * resultPosted is set before super.navigateBack(). If a card was selected or added, the event
     * is (null, true); otherwise, if a CVV card was picked, it is (selectedCard, false); in any
     * other case nothing is posted.
     */
    override fun navigateBack() {
        this.resultPosted = true
        super.navigateBack()
        if (cardSelected.not() && cardAdded.not()) {
            if (pendingCardSelection) {
                AppEventBus.post(WalletCardSelected(selectedCard, false))
            }
        } else {
            AppEventBus.post(WalletCardSelected(null, true))
        }
    }

    /** Reloads the MasterPass cards; the list is published as the view model's wallet state. */
    private fun refreshCards() {
        viewModel.launchInScopeWithDefaults { viewModel.loadCards() }
    }

    /**
     * The description and add button stay visible in both the empty and list states; only the list
     * and the no-card text swap.
     */
    fun showEmptyState() {
        binding.cardsRecyclerView.isVisible = false
        binding.noCardTextView.isVisible = true
        binding.masterpassDescription.isVisible = true
        binding.addCardButton.isVisible = true
    }

    private fun showCardList() {
        binding.noCardTextView.isVisible = false
        binding.addCardButton.isVisible = true
        binding.cardsRecyclerView.isVisible = true
        binding.masterpassDescription.isVisible = true
    }

    private fun observeViewStateFlow() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment leaves RESUMED and restarted when it comes
            // back.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getViewStateFlow().collectState { pageState ->
                    pageState.error { handleErrorState(it) }
                    pageState.loaded { state ->
                        when (state) {
                            is MasterPassTokenState.Card -> showLoadedState(state)
                            is MasterPassTokenState.NoCard -> showEmptyState()
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun showLoadedState(state: MasterPassTokenState.Card) {
        showCardList()
        // toMutableList copies only the list, so selected is set on the same card objects the
        // state holds. For example, with selectedCardNumber "123456******7890", only that card
        // gets selected = true and becomes selectedCard. If nothing matches, selectedCard keeps
        // its previous value.
        setupRecyclerView(state.listCards.toMutableList().apply {
            forEach {
                it.selected = it.maskedPan == selectedCardNumber
                if (it.selected) {
                    selectedCard = it
                    resultPosted = false
                    cardSelected = false
                }
            }
        }, phoneNumber.orEmpty())
    }

    private fun handleErrorState(error: AppException) {
        // The error message goes to the log with onlyFirebase = true before the error is shown.
        logErrorEvent(LogEventConst.WALLET_CARD_LIST_ERROR, arrayOf(error.message.orEmpty()), onlyFirebase = true)
        showError(error)
    }

    private fun setupRecyclerView(it: List<MasterPassCard>, phone: String) {
        // Row taps index into this field, so they use the latest list even though the adapter's
        // lambdas are built only once.
        cards = it
        with(binding.cardsRecyclerView) {
            // The adapter and its lambdas are built only on the first load; the phone passed here
            // is the one at that moment.
            if (adapter == null) {
                cardsAdapter = MasterPassCardsAdapter(
                    phone,
                    viewModel,
                    setRequireOtpPermission = viewModel::setRequireOtpPermission,
                    fragmentClickCallback = { position, cardInfo ->
                        walletCallback = WalletCardsAdapter(
                            position = position,
                            checkoutId = checkoutId ?: 0L,
                            callback = { position, cardInfo ->
                                pendingCardSelection = true
                                selectedCard = cardInfo
                                navigatePostWithResult(
                                    destination = WalletFragmentDirections.actionWalletFragmentToMasterPassCvvFragment(position),
                                    sharedData = MasterPassTokenDetails(cardInfo, CHECKOUT_INSTALLMENT_REQUEST),
                                    key = MASTER_CVV_KEY,
                                    onResultNotDelivered = {}
                                )
                                logEvent(LogEventConst.CHECKOUT_PAYMENT_KEY_WALLET_ACTIVITING_CARD_CLICK)
                            }
                        ).also { cardcall ->
                            cardcall.invoke(position, cardInfo)
                        }
                    },
                    setOnItemClickListener = { index, view ->
                        with(binding) {
                            if (pendingRefresh) {
                                pendingRefresh = false
                                noCardTextView.visibility = View.GONE
                            } else {
                                // On a delivered result, cardSelected becomes true, so
                                // navigateBack posts (null, true); otherwise it stays false.
                                navigatePostWithResult<MasterPassCard>(
                                    destination = WalletCardsFragmentDirections.actionWalletCardsFragmentToWalletActivation(index),
                                    sharedData = cards[index],
                                    key = WALLET_ACTIVATION_KEY,
                                    onResultDelivered = {
                                        this@WalletCardsFragment.resultPosted = false
                                        this@WalletCardsFragment.cardSelected = true
                                        logEvent(LogEventConst.CHECKOUT_PAYMENT_KEY_WALLET_CARD_SELECTED_SUCCESS)
                                    },
                                    onResultNotDelivered = {
                                        this@WalletCardsFragment.resultPosted = false
                                        this@WalletCardsFragment.cardSelected = false
                                        logEvent(LogEventConst.CHECKOUT_PAYMENT_KEY_WALLET_CARD_SELECTED_FAIL)
                                    }
                                )
                            }
                        }
                    }).also { adapter = it }
            }
            // Runs on every loaded state, whether or not the adapter was just created.
            cardsAdapter?.submitList(it)
        }
    }

    /** A row tap picks that card for the CVV flow (GUESS: no rename flow exists in this version). */
    override fun onEditCardNameClicked(masterPassCard: MasterPassCard, position: Int) {
        // This only records the card without navigating; its effect shows when navigateBack posts
        // selectedCard with false.
        pendingCardSelection = true
        selectedCard = masterPassCard
    }

    override fun onDeleteCardClicked(masterPassCard: MasterPassCard) {
        // The card is deleted by its name, or by "" when the name is null.
        viewModel.launchInScopeWithDefaults { viewModel.deleteCard(masterPassCard.name.orEmpty()) }
    }

    private fun observeEvents() {
        viewModel.tokenLiveData.observe(viewLifecycleOwner, Observer {
            // The stored token is a String; a non-empty one means the token is complete.
            if (!(it as String?).isNullOrEmpty()) {
                showCardList()
                refreshCards()
                AppEventBus.post(WalletCardSelected(null, true))
                cardAdded = true
                resultPosted = false
                cardSelected = false
            }
        })
    }
}
