package injectors;

/**
 * Injection entry point, implemented by the view component (app.resources.ScreenDependencies).
 */
public interface CheckoutAddressView_GeneratedInjector {
}
