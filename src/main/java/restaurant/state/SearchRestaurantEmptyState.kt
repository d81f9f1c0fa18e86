package restaurant.state

/**
 * The restaurant search found nothing (or failed): the empty state is shown.
 */
object SearchRestaurantEmptyState : RestaurantState
