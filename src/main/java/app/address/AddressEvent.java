/*
 * Common base for address selection events such as AddressSelected and AddressCleared.
 */
package app.address;

public abstract class AddressEvent {
    public AddressEvent() {
    }
}
