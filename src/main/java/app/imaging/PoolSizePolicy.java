/*
 * Three pool sizing choices; fromUri gives new requests DEFAULT.
 */
package app.imaging;

public enum  PoolSizePolicy {
    SMALL,
    DEFAULT,
    DYNAMIC
}
