/*
 * Adds nothing to ScreenViewViewModel; gives the recipe fragment a view-model type of its own.
 */
package com.branotra.sm.ui.gartaro.recipe

import app.ui.misc.ScreenViewViewModel

class GartaRoRecipeViewModel : ScreenViewViewModel()
