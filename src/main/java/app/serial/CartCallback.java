package app.serial;

import encoding.SerialInput;

import descriptors.SerialDescriptor;

/**
 * Reading half of a codec. Its getDescriptor has the same signature as Serializer's, so Codec
 * implements it once.
 */
public interface CartCallback {
    Object deserialize(SerialInput input);
    SerialDescriptor getDescriptor();
}
