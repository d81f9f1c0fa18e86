/*
 * Combines encoding and decoding; the two getDescriptor declarations share one signature, so a
 * single implementation satisfies both.
 */
package app.serial;

public interface Codec extends Serializer, CartCallback {
}
