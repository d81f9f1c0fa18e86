package scope;

/**
 * Marker of the components that live as long as an activity or its retained state.
 */
public interface ActivityScopeMarker {
}
