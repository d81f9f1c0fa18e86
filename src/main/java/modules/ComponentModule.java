package modules;

/**
 * Marker of the singleton component (AppDependencies).
 */
public interface ComponentModule {
}
