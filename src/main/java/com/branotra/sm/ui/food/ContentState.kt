package com.branotra.sm.ui.food

/**
 * What the food home shows while its content reloads (FoodViewModel.connectionStateLive): Loading
 * while the home content is requested again, Hidden when there is nothing to load for.
 */
enum class ContentState {
    Loading,
    Hidden,
}
