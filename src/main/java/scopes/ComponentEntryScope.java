package scopes;

/**
 * Marker shared by the singleton component and the view-level dependencies built from it.
 */
public interface ComponentEntryScope {
}
