package com.branotra.sm.ui.home.fragment.region

/**
 * What a tap on the home region card leads to (HomeFragmentHandler case 28): the login dialog for a guest,
 * the logged-in checks (region prompt, delivery preferences, address), the delivery preferences dialog, or a
 * plain reload of home.
 */
object NotLoggedIn : RegionFragmentBase()

object LoggedIn : RegionFragmentBase()

object NeedsDeliveryPreferences : RegionFragmentBase()

object Refresh : RegionFragmentBase()
