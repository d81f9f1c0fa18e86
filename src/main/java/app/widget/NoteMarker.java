/*
 * An empty interface that declares no methods, so it serves only as a type.
 */
package app.widget;

public interface NoteMarker {
}
