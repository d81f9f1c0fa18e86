/*
 * Converts PendingBarcodeResponse to and from kotlinx.serialization formats through one shared
 * instance. A PendingBarcodeResponse is an optional nullable transactionId string and an optional
 * nullable Double amount. Both elements may be missing, so deserialize has no missing-field check
 * and fills any absent element with null. serialize leaves out each null element unless the
 * encoder asks for default values.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PendingBarcodeResponseSerializer implements GeneratedSerializer {
    public static final PendingBarcodeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PendingBarcodeResponseSerializer serializer = new PendingBarcodeResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.PendingBarcodeResponse", serializer, 2);
        // Both elements are marked optional. The count 2 must match these two calls, and their
        // order fixes indices 0 and 1.
        generatedDescriptor.addElement("transactionId", true);
        generatedDescriptor.addElement("amount", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both are nullable wrappers, listed in descriptor order, so either element accepts an
        // explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PendingBarcodeResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String transactionId = null;
        Double amount;
        // Bit n is set when element n has been read.
        int mask;
        // Sequential mode reads both elements in order and sets the mask to 3 (binary 11).
        if (composite.decodeSequentially()) {
            transactionId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            amount = composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            amount = null;
            while (reading) {
                // Indices other than 0 and 1 throw UnknownFieldException, and -1 ends the loop. A
                // repeated key replaces the earlier value, which is passed in as the previous
                // value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            amount = composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, amount);
                            mask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    transactionId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, transactionId);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // No mask check follows: the mask only records what was present. An empty object produces
        // a response with both fields null.
        composite.endStructure(descriptor);
        return new PendingBarcodeResponse(transactionId, amount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PendingBarcodeResponse response = (PendingBarcodeResponse) value;
        Double amount = response.getAmount();
        String transactionId = response.getTransactionId();
        SerialDescriptor descriptor = PendingBarcodeResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each element is checked on its own, so one may be written while the other is skipped.
        // For example, a null transactionId with amount 12.5 writes only amount, unless defaults
        // are to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || transactionId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, transactionId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || amount != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, amount);
        }
        composite.endStructure(descriptor);
    }
}
