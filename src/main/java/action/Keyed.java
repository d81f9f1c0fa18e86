/*
 * Contract for objects that expose a string key and an expiry flag.
 */
package action;

public interface Keyed {
    String key();

    boolean isExpired();
}
