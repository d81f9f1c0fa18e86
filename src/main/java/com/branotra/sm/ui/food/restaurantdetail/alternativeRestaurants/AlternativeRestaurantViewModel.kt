/*
 * Supplies the dialog's screen-view reporting through ScreenViewViewModel, with no state of its
 * own.
 */
package com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants

import app.ui.misc.ScreenViewViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlternativeRestaurantViewModel @Inject constructor() : ScreenViewViewModel()
