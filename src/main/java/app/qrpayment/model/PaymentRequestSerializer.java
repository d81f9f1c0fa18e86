/*
 * Converts PaymentRequest to and from kotlinx.serialization formats. A PaymentRequest is a
 * transactionId string, an optional nullable Boolean onlyCreditAmount and a nullable nested
 * MasterpassRequest. The nested request is delegated to MasterpassRequestSerializer.INSTANCE, so
 * that class's rules on required fields apply inside this one. Decoding records read elements in a
 * bit mask and requires both transactionId and masterpassRequest to be present. Encoding always
 * writes both of those, and writes onlyCreditAmount only when it is non-null or when defaults are
 * requested.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentRequestSerializer implements GeneratedSerializer {
    public static final PaymentRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentRequestSerializer serializer = new PaymentRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.PaymentRequest", serializer, 3);
        generatedDescriptor.addElement("transactionId", false);
        generatedDescriptor.addElement("onlyCreditAmount", true);
        // masterpassRequest is marked required even though its serializer accepts null. The key
        // must therefore appear, but its value may be an explicit null.
        generatedDescriptor.addElement("masterpassRequest", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer onlyCreditAmountSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // The nested serializer is wrapped as nullable to match the null allowed for
        // masterpassRequest.
        KSerializer masterpassRequestSerializer = BuiltinSerializersKt.getNullable(MasterpassRequestSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, onlyCreditAmountSerializer, masterpassRequestSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PaymentRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String transactionId = null;
        Boolean onlyCreditAmount;
        MasterpassRequest masterpassRequest;
        // Bit n is set when element n has been read.
        int mask;
        // In sequential mode all three elements are read in order, and the mask becomes 7 (binary
        // 111).
        if (composite.decodeSequentially()) {
            transactionId = composite.decodeStringElement(descriptor, 0);
            onlyCreditAmount = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
            masterpassRequest = (MasterpassRequest) composite.decodeNullableSerializableElement(descriptor, 2, MasterpassRequestSerializer.INSTANCE, null);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            onlyCreditAmount = null;
            masterpassRequest = null;
            while (reading) {
                // Indices above 2 throw UnknownFieldException, and -1 ends the loop. For a
                // repeated masterpassRequest key, the object decoded earlier is passed to the
                // nested read as its previous value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                masterpassRequest = composite.decodeNullableSerializableElement(descriptor, 2, MasterpassRequestSerializer.INSTANCE, masterpassRequest);
                                mask |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        onlyCreditAmount = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, onlyCreditAmount);
                        mask |= 2;
                        continue;
                    }
                    transactionId = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // Mask 5 (binary 101) requires transactionId (1) and masterpassRequest (4) but not
        // onlyCreditAmount (2). Example: input with transactionId and onlyCreditAmount gives mask
        // 3; 3 & 5 is 1, so masterpassRequest is reported missing even though its value may be
        // null.
        if ((mask & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(mask, 5, getDescriptor());
        }
        return new PaymentRequest(transactionId, onlyCreditAmount, masterpassRequest);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentRequest request = (PaymentRequest) value;
        SerialDescriptor descriptor = PaymentRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String transactionId = request.getTransactionId();
        Boolean onlyCreditAmount = request.getOnlyCreditAmount();
        composite.encodeStringElement(descriptor, 0, transactionId);
        // onlyCreditAmount is skipped when it is null, unless defaults are to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || onlyCreditAmount != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, onlyCreditAmount);
        }
        // masterpassRequest is always written, as null when the request has none, because the
        // descriptor marks it required.
        composite.encodeNullableSerializableElement(descriptor, 2, MasterpassRequestSerializer.INSTANCE, request.getMasterpassRequest());
        composite.endStructure(descriptor);
    }
}
