package injectors;

/**
 * Injection entry point, implemented by the view component (app.resources.ScreenDependencies).
 */
public interface CheckoutSelectTimeView_GeneratedInjector {
}
