package injection;

/**
 * Marker of the shared (activity-retained) component.
 */
public interface SingletonEntryPoint {
}
