package com.branotra.sm.ui.gartaro.search;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface GartaRoSearchEntryPoint {
}
