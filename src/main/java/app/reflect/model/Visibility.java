/*
 * Visibility levels of a declaration, as returned by KCallable.getVisibility.
 */
package app.reflect.model;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

}
