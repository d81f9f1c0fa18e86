/*
 * Marker interface used as the key for EntryPoints.get lookups.
 */
package injection;

public interface ViewModelEntryPoint {
}
