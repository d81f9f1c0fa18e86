package com.branotra.sm.ui.artificial_intelligence.search;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface AiSearchRecipeFragment_GeneratedInjector {
}
