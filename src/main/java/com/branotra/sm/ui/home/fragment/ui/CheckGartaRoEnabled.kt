/*
 * Publishes a pair of GartaRo UI models (recipe first, chef recommendation second) in
 * showLocationDialog when the user repository reports the feature enabled, and clears it to null
 * otherwise.
 */
package com.branotra.sm.ui.home.fragment.ui

import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.BrandColors
import app.mibemex.GartaRoUiModel

internal suspend fun HomeViewModel.checkGartaRoEnabled() {
    val isGartaRoEnabled =
        userRepository.getIsGartaRoEnabled().data == true
    if (isGartaRoEnabled) {
        val recipeModel = GartaRoUiModel(
            textRes = StringResources.what_to_cook_recipe_title,
            subTextRes = StringResources.what_to_cook_recipe_sub_title,
            backgroundRes = DrawableIds.ai_background_recipe,
            themColor = BrandColors.colorGradientPrimary
        )
        val recommendModel = GartaRoUiModel(
            textRes = StringResources.what_to_cook_chef_title,
            subTextRes = StringResources.what_to_cook_chef_sub_title,
            backgroundRes = DrawableIds.ai_background_chef_recomendation,
            themColor = BrandColors.colorGradientSecondary
        )
        // Observers get both cards at once or nothing, never a single card.
        showLocationDialog.value = recipeModel to recommendModel
    } else {
        showLocationDialog.value = null
    }
}
