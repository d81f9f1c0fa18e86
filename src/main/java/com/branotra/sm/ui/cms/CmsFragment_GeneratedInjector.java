package com.branotra.sm.ui.cms;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface CmsFragment_GeneratedInjector {
}
