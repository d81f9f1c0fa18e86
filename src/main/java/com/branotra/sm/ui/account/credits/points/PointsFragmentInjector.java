package com.branotra.sm.ui.account.credits.points;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface PointsFragmentInjector {
}
