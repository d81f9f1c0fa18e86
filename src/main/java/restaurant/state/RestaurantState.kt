package restaurant.state

/**
 * What the restaurant search screen shows: open restaurants or the empty state.
 */
interface RestaurantState
