package misc;

/**
 * Marker of the activity component (entry point of the miscellaneous UI pieces).
 */
public interface UiMiscEntryPoint {
}
