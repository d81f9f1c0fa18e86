package com.branotra.sm.ui.checkout.payment.wallet

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.branotra.sm.ui.base.BaseBindingFragment
import kotlinx.coroutines.flow.Flow
import pelriren.masterpass.data.MasterPassCard
import java.util.WeakHashMap

/*
 * Written for WalletCardsFragment, a screen of another app version whose page-state, navigation-direction and
 * analytics helpers are declared nowhere in the tree. Only the members the screen calls; navigation goes through
 * the app's fragment back stack, results through the FragmentManager result API.
 */

/** Request type MasterPassTokenDetails carries when a card is picked for a checkout payment (GUESS: value). */
const val CHECKOUT_INSTALLMENT_REQUEST = 1

/** Result key of the CVV step of a picked card. */
const val MASTER_CVV_KEY = "MASTER_CVV_KEY"

/** Result key of the wallet activation of a card. */
const val WALLET_ACTIVATION_KEY = "WALLET_ACTIVATION_KEY"

/** Wallet screen analytics event names (GUESS: the names are the constants' names in lower case). */
object LogEventConst {
    const val WALLET_CARD_LIST_ERROR = "wallet_card_list_error"
    const val CHECKOUT_PAYMENT_KEY_WALLET_ACTIVITING_CARD_CLICK = "checkout_payment_key_wallet_activating_card_click"
    const val CHECKOUT_PAYMENT_KEY_WALLET_CARD_SELECTED_SUCCESS = "checkout_payment_key_wallet_card_selected_success"
    const val CHECKOUT_PAYMENT_KEY_WALLET_CARD_SELECTED_FAIL = "checkout_payment_key_wallet_card_selected_fail"
}

/** A failure the wallet page state carries. */
class AppException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** What the card list shows once loaded. */
sealed class MasterPassTokenState {
    data class Card(val listCards: List<MasterPassCard>) : MasterPassTokenState()
    object NoCard : MasterPassTokenState()
}

/** A page's state: loading, loaded with a value, or failed. */
sealed class WalletViewState<out T> {
    object Loading : WalletViewState<Nothing>()
    data class Loaded<out T>(val value: T) : WalletViewState<T>()
    data class Failed(val exception: AppException) : WalletViewState<Nothing>()

    /** Runs block with the failure when this state is one. */
    fun error(block: (AppException) -> Unit) {
        if (this is Failed) block(exception)
    }

    /** Runs block with the value when this state is loaded. */
    fun loaded(block: (T) -> Unit) {
        if (this is Loaded) block(value)
    }
}

/** Collects every page state into block. */
suspend fun <T> Flow<T>.collectState(block: (T) -> Unit) = collect { block(it) }

private val selectedCards = WeakHashMap<MasterPassCard, Boolean>()

/** Whether the screen marks this card as the selected one (kept beside the SDK card, which has no such field). */
var MasterPassCard.selected: Boolean
    get() = selectedCards[this] == true
    set(value) {
        selectedCards[this] = value
    }

/** A picked card and the request it is picked for, shared with the next step. */
data class MasterPassTokenDetails(val card: MasterPassCard, val requestType: Int)

/** Data shared with the destination of navigatePostWithResult, by result key. */
internal val walletSharedData = HashMap<String, Any?>()

/** A navigation target of the wallet screen: builds the fragment to open, or null to return to the caller. */
class WalletDirection(val createFragment: (WalletCardsFragment) -> Fragment?)

object WalletCardsFragmentDirections {
    /** The add-card flow, opened with the wallet token, checkout id and phone number, as the add-card hub opens it. */
    fun toMasterPassCardPhoneNumberFragment() = WalletDirection { fragment ->
        AddCreditCardToWalletFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_TOKEN", fragment.viewModel.token())
                fragment.checkoutId?.let { putLong("ARG_CHECKOUT_ID", it) }
                putString("ARG_USER_PHONE_NUMBER", fragment.phoneNumber)
            }
        }
    }

    /** Wallet activation of the card at index (the card itself goes through walletSharedData). */
    @Suppress("UNUSED_PARAMETER")
    fun actionWalletCardsFragmentToWalletActivation(index: Int) = WalletDirection { ActivateWalletAgreementDialogFragment() }
}

object WalletFragmentDirections {
    /**
     * The CVV step of a picked card. This version has no CVV screen in the wallet: the checkout asks the CVV of
     * the card navigateBack reports, so the direction returns to the caller.
     */
    @Suppress("UNUSED_PARAMETER")
    fun actionWalletFragmentToMasterPassCvvFragment(position: Int) = WalletDirection { null }
}

private fun WalletCardsFragment.open(target: Fragment) {
    if (target is DialogFragment) {
        target.show(parentFragmentManager, target.javaClass.simpleName)
    } else {
        fragmentBackStackManager.push(target, false)
    }
}

/** Opens the destination; a direction with no fragment returns to the caller. */
fun WalletCardsFragment.navigate(destination: WalletDirection) {
    val target = destination.createFragment(this)
    if (target == null) navigateBack() else open(target)
}

/**
 * Opens the destination with sharedData (readable under key in walletSharedData). A fragment result posted under
 * key runs onResultDelivered; the destination going away without one runs onResultNotDelivered.
 */
fun <T> WalletCardsFragment.navigatePostWithResult(
    destination: WalletDirection,
    sharedData: T,
    key: String,
    onResultDelivered: () -> Unit = {},
    onResultNotDelivered: () -> Unit = {},
) {
    walletSharedData[key] = sharedData
    val target = destination.createFragment(this)
    if (target == null) {
        navigateBack()
        return
    }
    var delivered = false
    parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner) { _, _ ->
        delivered = true
        onResultDelivered()
    }
    target.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && !delivered) onResultNotDelivered()
    })
    open(target)
}

/** Logs a named analytics event. */
fun BaseBindingFragment<*>.logEvent(event: String) = analyticsWorker.logEvent(event)

/** Logs a named error event with its parameters as the error message (onlyFirebase: GUESS, one channel here). */
@Suppress("UNUSED_PARAMETER")
fun BaseBindingFragment<*>.logErrorEvent(event: String, params: Array<String>, onlyFirebase: Boolean = false) =
    analyticsWorker.logEvent(event, params.joinToString())
