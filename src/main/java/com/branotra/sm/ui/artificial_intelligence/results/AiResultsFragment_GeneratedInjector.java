package com.branotra.sm.ui.artificial_intelligence.results;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface AiResultsFragment_GeneratedInjector {
}
