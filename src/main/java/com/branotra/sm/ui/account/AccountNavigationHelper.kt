package com.branotra.sm.ui.account

import androidx.lifecycle.MutableLiveData
import app.checkout.slots.AccountMenuItem
import com.branotra.sm.bus.AppEvent
import com.branotra.sm.bus.AppEventBus

/** Where a click on the account page leads: a menu item the page opens itself, or another screen. */
sealed class AccountDestination {
    data class Menu(val item: AccountMenuItem) : AccountDestination()
    object EndpointSelection : AccountDestination()
    object MoneyWallet : AccountDestination()
    object AccountSettings : AccountDestination()
    object BallotCheck : AccountDestination()
    object MoneyGoldLanding : AccountDestination()
    object Cards : AccountDestination()
    object Credits : AccountDestination()
    object HelpAndSupport : AccountDestination()
    object HelpAndSupportRequests : AccountDestination()
    object Faq : AccountDestination()
    object Referral : AccountDestination()
    object FoodReferral : AccountDestination()
    object LanguageSettings : AccountDestination()
    object StudentVerification : AccountDestination()
    object MoneyLanding : AccountDestination()
    object DietaryPreferences : AccountDestination()
    object LogoutConfirmation : AccountDestination()
}

/** A navigation request handed out once: a re-delivered event yields null. */
class AccountNavigationEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}

/** The account page's navigation requests; the page observes it and opens each destination once. */
class AccountNavigationHelper : MutableLiveData<AccountNavigationEvent<AccountDestination>>() {

    fun navigate(destination: AccountDestination) {
        value = AccountNavigationEvent(destination)
    }

    fun navigate(item: AccountMenuItem) = navigate(AccountDestination.Menu(item))

    /** After logout the home activity is recreated for the logged-out user. */
    fun onLoggedOut() {
        AppEventBus.post(AppEvent.RestartHomeActivity)
    }
}
