package com.branotra.sm.ui.serviceselection.search;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface SearchResultsFragmentComponentEntry {
}
