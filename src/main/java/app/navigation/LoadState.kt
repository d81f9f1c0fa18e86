package app.navigation

/**
 * Load state a screen's view model reports for its list (FavoriteRestaurantsViewModel sets FINISHED once a load ends).
 */
enum class LoadState {
    FINISHED
}
