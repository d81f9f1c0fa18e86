package injection;

/**
 * Marker of the activity component.
 */
public interface ActivityEntryPoint {
}
