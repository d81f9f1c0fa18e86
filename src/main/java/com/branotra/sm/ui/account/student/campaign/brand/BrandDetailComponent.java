package com.branotra.sm.ui.account.student.campaign.brand;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface BrandDetailComponent {
}
