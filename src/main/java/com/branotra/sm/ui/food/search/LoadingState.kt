package com.branotra.sm.ui.food.search

/**
 * The search results are being loaded (FoodSearchLoader emits it before the request; the results
 * screen shows its progress for it). Also the first state of FoodSearchViewModel.filterFlow.
 */
object LoadingState : FoodSearchBaseComponent()
