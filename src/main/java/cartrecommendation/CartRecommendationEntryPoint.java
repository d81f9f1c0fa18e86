package cartrecommendation;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface CartRecommendationEntryPoint {
}
