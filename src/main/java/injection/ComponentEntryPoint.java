package injection;

/**
 * Empty marker interface, passed as the lookup key to EntryPoints.get.
 */
public interface ComponentEntryPoint {
}
