package entrypoints;

/**
 * BaseActivity's injection entry point, implemented by the activity component.
 */
public interface BaseActivityEntryPoint {
}
