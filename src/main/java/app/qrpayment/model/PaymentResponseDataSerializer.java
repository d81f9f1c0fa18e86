/*
 * Converts PaymentResponseData, which holds a single required list of PaymentDetail values named
 * details, to and from kotlinx.serialization formats. The list is read and written with a
 * ListSerializer built around the serializer from PaymentDetail.Companion, so each entry follows
 * PaymentDetail's own rules. Decoding fails when details is absent, and encoding always writes it.
 */
package app.qrpayment.model;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaymentResponseDataSerializer implements GeneratedSerializer {
    public static final PaymentResponseDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentResponseDataSerializer serializer = new PaymentResponseDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.PaymentResponseData", serializer, 1);
        generatedDescriptor.addElement("details", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new list serializer is built on each call. deserialize takes its list serializer from
        // here, and serialize builds an equivalent one itself.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(PaymentDetail.Companion.serializer())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PaymentResponseDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Fetched once per call so that both decoding paths use the same list serializer at index
        // 0.
        KSerializer[] serializers = childSerializers();
        // Bit 0 is set when the details element has been read.
        int mask = 1;
        List details = null;
        if (composite.decodeSequentially()) {
            // Sequential input always contains details, so the initial mask of 1 stands.
            details = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], null);
        } else {
            boolean reading = true;
            mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                // Any index other than 0 throws UnknownFieldException, and -1 ends the loop. A
                // repeated details key passes the earlier list as the previous value.
                if (index != -1) {
                    if (index == 0) {
                        details = composite.decodeSerializableElement(descriptor, 0, serializers[0], details);
                        mask = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // Example: an empty object leaves mask at 0, so the exception names details instead of
        // building data with a null list.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, getDescriptor());
        }
        return new PaymentResponseData(details);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentResponseData data = (PaymentResponseData) value;
        SerialDescriptor descriptor = PaymentResponseDataSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // details is written unconditionally because it has no default.
        composite.encodeSerializableElement(descriptor, 0, BuiltinSerializersKt.ListSerializer(PaymentDetail.Companion.serializer()), data.getDetails());
        composite.endStructure(descriptor);
    }
}
