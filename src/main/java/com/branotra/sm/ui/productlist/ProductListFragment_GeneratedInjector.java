package com.branotra.sm.ui.productlist;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface ProductListFragment_GeneratedInjector {
}
