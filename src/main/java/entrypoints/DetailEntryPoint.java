package entrypoints;

/**
 * Injection entry point, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface DetailEntryPoint {
}
