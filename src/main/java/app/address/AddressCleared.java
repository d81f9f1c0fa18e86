/*
 * Singleton event that clears the selection; reuse the shared instance.
 */
package app.address;

public final class AddressCleared extends AddressEvent {
    public static final AddressCleared instance = new AddressCleared();
}
