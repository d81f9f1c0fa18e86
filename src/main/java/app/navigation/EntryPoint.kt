package app.navigation

/**
 * Screens a flow was entered from, as routes the view models report as screen views
 * (HuaweiMapViewModel.setEntryPoint). Written from its one caller: only the address map exists.
 * GUESS: the route name.
 */
sealed class EntryPoint(override val name: String) : ScreenRoute(name) {

    /** The delivery address map (GoogleMapFragment). */
    object DeliveryAddressMap : EntryPoint("delivery_address_map")
}
