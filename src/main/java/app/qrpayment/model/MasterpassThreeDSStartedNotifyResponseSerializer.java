/*
 * Converts MasterpassThreeDSStartedNotifyResponse, whose only content is an optional, nullable
 * JSON object named data, to and from kotlinx.serialization formats. Because the data element uses
 * JsonObjectSerializer, its contents are kept as a JSON tree rather than mapped to a typed class.
 * deserialize never rejects input for a missing element. serialize omits a null data unless the
 * encoder is told to write default values.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MasterpassThreeDSStartedNotifyResponseSerializer implements GeneratedSerializer {
    public static final MasterpassThreeDSStartedNotifyResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MasterpassThreeDSStartedNotifyResponseSerializer serializer = new MasterpassThreeDSStartedNotifyResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.MasterpassThreeDSStartedNotifyResponse", serializer, 1);
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable so that data accepts either an explicit null or a JSON object.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MasterpassThreeDSStartedNotifyResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 0 is set when the data element has been read.
        int mask = 1;
        // Stays null when data is absent, and the response is built with that null.
        JsonObject data = null;
        if (composite.decodeSequentially()) {
            data = composite.decodeNullableSerializableElement(descriptor, 0, JsonObjectSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        data = composite.decodeNullableSerializableElement(descriptor, 0, JsonObjectSerializer.INSTANCE, data);
                        mask = 1;
                        continue;
                    }
                    // Any index other than 0 throws UnknownFieldException; -1 ends the loop.
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
        }
        // No missing-field check follows because the only element is optional, so an empty object
        // yields a response with null data.
        composite.endStructure(descriptor);
        return new MasterpassThreeDSStartedNotifyResponse(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MasterpassThreeDSStartedNotifyResponse response = (MasterpassThreeDSStartedNotifyResponse) value;
        JsonObject data = response.getData();
        SerialDescriptor descriptor = MasterpassThreeDSStartedNotifyResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null data is omitted unless defaults are to be encoded; a non-null object is always
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || data != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, JsonObjectSerializer.INSTANCE, data);
        }
        composite.endStructure(descriptor);
    }
}
