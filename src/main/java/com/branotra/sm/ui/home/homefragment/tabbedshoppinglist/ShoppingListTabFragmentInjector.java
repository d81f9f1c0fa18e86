package com.branotra.sm.ui.home.homefragment.tabbedshoppinglist;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface ShoppingListTabFragmentInjector {
}
