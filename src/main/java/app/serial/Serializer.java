package app.serial;

import encoding.SerialOutput;

import descriptors.SerialDescriptor;

public interface Serializer {

    SerialDescriptor getDescriptor();

    /**
     * Writes value through encoder. Since value is typed Object, any cast happens inside the
     * implementation.
     */
    void serialize(SerialOutput encoder, Object value);
}
