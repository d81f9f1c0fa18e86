/*
 * Converts QRInfoRequest, which holds one required transactionId string, to and from
 * kotlinx.serialization formats through a single shared instance. The descriptor built in the
 * static block has that element at index 0, and both deserialize and serialize address it by that
 * index. Decoding throws a missing-field exception when transactionId is absent, and encoding
 * always writes it.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QRInfoRequestSerializer implements GeneratedSerializer {
    public static final QRInfoRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QRInfoRequestSerializer serializer = new QRInfoRequestSerializer();
        INSTANCE = serializer;
        // The count 1 must match the one addElement call; false marks transactionId as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.QRInfoRequest", serializer, 1);
        generatedDescriptor.addElement("transactionId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = QRInfoRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 0 is set when the transactionId element has been read.
        int mask = 1;
        String transactionId;
        if (composite.decodeSequentially()) {
            transactionId = composite.decodeStringElement(descriptor, 0);
        } else {
            transactionId = null;
            boolean reading = true;
            mask = 0;
            while (reading) {
                // Any index other than 0 throws UnknownFieldException, and -1 ends the loop. A
                // repeated key overwrites the earlier transactionId.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        transactionId = composite.decodeStringElement(descriptor, 0);
                        mask = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // Example: input without transactionId leaves mask at 0, and 0 & 1 is 0. The exception
        // then reports transactionId as missing instead of building a request with a null id.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, getDescriptor());
        }
        return new QRInfoRequest(transactionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QRInfoRequest request = (QRInfoRequest) value;
        SerialDescriptor descriptor = QRInfoRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // transactionId has no default, so it is always written.
        composite.encodeStringElement(descriptor, 0, request.getTransactionId());
        composite.endStructure(descriptor);
    }
}
