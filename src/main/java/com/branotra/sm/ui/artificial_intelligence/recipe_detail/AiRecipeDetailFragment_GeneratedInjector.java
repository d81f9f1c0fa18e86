package com.branotra.sm.ui.artificial_intelligence.recipe_detail;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface AiRecipeDetailFragment_GeneratedInjector {
}
