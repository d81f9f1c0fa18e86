package entrypoints;

/**
 * HiltFragment's injection entry point, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface HiltFragmentEntryPoint {
}
