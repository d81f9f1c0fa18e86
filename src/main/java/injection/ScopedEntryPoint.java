package injection;

/**
 * Marker of the activity component (activity-scoped entry point).
 */
public interface ScopedEntryPoint {
}
