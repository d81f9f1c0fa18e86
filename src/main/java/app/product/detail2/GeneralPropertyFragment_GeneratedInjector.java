package app.product.detail2;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface GeneralPropertyFragment_GeneratedInjector {
}
