/*
 * Holds one public, static, mutable reference of its own type; nothing here assigns it.
 */
package app.checkout.slots;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
