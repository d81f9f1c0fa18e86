/*
 * Empty interface with no members; KClass extends it.
 */
package app.reflect.model;

public interface Marker2 {
}
