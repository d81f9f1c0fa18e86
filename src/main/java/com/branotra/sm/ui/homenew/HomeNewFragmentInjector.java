package com.branotra.sm.ui.homenew;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface HomeNewFragmentInjector {
}
