/*
 * Declares the decoding half of a kotlinx.serialization serializer: read an object from a Decoder
 * and expose its SerialDescriptor.
 */
package app.serial;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CartCallback {
    Object deserialize(Decoder input);
    SerialDescriptor getDescriptor();
}
