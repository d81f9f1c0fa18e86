package com.branotra.sm.ui.categorytree;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface CategoryTreeFragment_GeneratedInjector {
}
