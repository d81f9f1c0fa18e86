package app.ui.checkout;

/**
 * Injection entry point of a view, implemented by the view component (app.resources.ScreenDependencies).
 */
public interface CheckoutSection {
}
