package app.codec

/**
 * A user action on the restaurant filter sheet, handed to FoodFilterRestaurantsViewModel.handleAction
 * (the VM names it codec.Action; app.actions.* extend it).
 */
abstract class BaseAction
