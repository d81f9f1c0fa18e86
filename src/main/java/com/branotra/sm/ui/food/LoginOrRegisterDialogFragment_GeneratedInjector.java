package com.branotra.sm.ui.food;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface LoginOrRegisterDialogFragment_GeneratedInjector {
}
