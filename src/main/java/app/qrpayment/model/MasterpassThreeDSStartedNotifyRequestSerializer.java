/*
 * Converts MasterpassThreeDSStartedNotifyRequest, which holds a single required transactionId
 * string, to and from kotlinx.serialization formats through one shared instance. The descriptor
 * built in the static block has one non-optional element at index 0, and both deserialize and
 * serialize address it by that index. Decoding fails with a missing-field exception when
 * transactionId is absent, and encoding always writes it.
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

public final class MasterpassThreeDSStartedNotifyRequestSerializer implements GeneratedSerializer {
    public static final MasterpassThreeDSStartedNotifyRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MasterpassThreeDSStartedNotifyRequestSerializer serializer = new MasterpassThreeDSStartedNotifyRequestSerializer();
        INSTANCE = serializer;
        // The count 1 must match the single addElement call; false marks transactionId as
        // required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.MasterpassThreeDSStartedNotifyRequest", serializer, 1);
        generatedDescriptor.addElement("transactionId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MasterpassThreeDSStartedNotifyRequestSerializer.descriptor;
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
            // Only index 0 is known, and any other index throws UnknownFieldException. -1 ends the
            // loop. A repeated key simply overwrites transactionId.
            while (reading) {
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
        // Example: an empty object leaves mask at 0, and 0 & 1 is 0. The exception then reports
        // transactionId as missing instead of building a request with a null id.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, getDescriptor());
        }
        return new MasterpassThreeDSStartedNotifyRequest(transactionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MasterpassThreeDSStartedNotifyRequest request = (MasterpassThreeDSStartedNotifyRequest) value;
        SerialDescriptor descriptor = MasterpassThreeDSStartedNotifyRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // There is no default check here: the element is required, so it is always written.
        composite.encodeStringElement(descriptor, 0, request.getTransactionId());
        composite.endStructure(descriptor);
    }
}
