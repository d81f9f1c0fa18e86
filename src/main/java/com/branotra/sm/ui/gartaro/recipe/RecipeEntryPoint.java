package com.branotra.sm.ui.gartaro.recipe;

/**
 * Marker type of the component that injects GartaRoRecipeFragment.
 */
public interface RecipeEntryPoint {
}
