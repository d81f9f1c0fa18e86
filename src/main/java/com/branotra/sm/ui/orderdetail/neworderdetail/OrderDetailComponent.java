package com.branotra.sm.ui.orderdetail.neworderdetail;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface OrderDetailComponent {
}
