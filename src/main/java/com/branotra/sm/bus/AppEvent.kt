package com.branotra.sm.bus

/**
 * App-wide events posted through AppEventBus.post and compared by identity by their collectors.
 */
sealed class AppEvent : BusEvent9() {
    /** The home activity must be recreated, e.g. after the user logged out. */
    object RestartHomeActivity : AppEvent()

    /** A user has just logged in. */
    object UserLoggedIn : AppEvent()
}
