package injection;

/**
 * Empty marker interface, passed as the lookup key to GeneralUtils.resolveComponent.
 */
public interface ComponentEntryPoint {
}
