/*
 * Declares an empty subclass of the screen-view view model that adds no behaviour.
 */
package com.branotra.sm.ui.food

import app.ui.misc.ScreenViewViewModel

class FoodStabilityMarker : ScreenViewViewModel()
