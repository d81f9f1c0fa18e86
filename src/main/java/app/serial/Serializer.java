/*
 * Declares the encoding half of a kotlinx.serialization serializer: write a value to an Encoder,
 * described by its SerialDescriptor.
 */
package app.serial;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Serializer {

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
