/*
 * Empty interface with no methods, used only as a type.
 */
package app.checkout.slots;

public interface DecorationMarker {
}
