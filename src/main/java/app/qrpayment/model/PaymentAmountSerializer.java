/*
 * Converts PaymentAmount to and from kotlinx.serialization formats through one shared instance. A
 * PaymentAmount is a double balance, a string accountType, an optional nullable accountTypeDesc
 * and an int priority. The static block fixes the element order 0 to 3, and childSerializers,
 * deserialize and serialize all rely on that order. Decoding requires every element except
 * accountTypeDesc and tracks what it has read in a bit mask. Encoding always writes the required
 * elements, and writes accountTypeDesc only when it is non-null or when defaults are requested.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentAmountSerializer implements GeneratedSerializer {
    public static final PaymentAmountSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentAmountSerializer serializer = new PaymentAmountSerializer();
        INSTANCE = serializer;
        // The count 4 must equal the number of addElement calls below. Only accountTypeDesc is
        // marked optional, so priority at index 3 is required even though it follows an optional
        // element.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.PaymentAmount", serializer, 4);
        generatedDescriptor.addElement("balance", false);
        generatedDescriptor.addElement("accountType", false);
        generatedDescriptor.addElement("accountTypeDesc", true);
        generatedDescriptor.addElement("priority", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: double, string, nullable string, int.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer accountTypeDescSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{DoubleSerializer.INSTANCE, stringSerializer, accountTypeDescSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PaymentAmountSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String accountType;
        int priority;
        String accountTypeDesc;
        // Bit n is set when element n has been read.
        int mask;
        double balance;
        // Sequential input supplies all four elements in order, so the mask is set straight to 15
        // (binary 1111).
        if (composite.decodeSequentially()) {
            balance = composite.decodeDoubleElement(descriptor, 0);
            accountType = composite.decodeStringElement(descriptor, 1);
            accountTypeDesc = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            priority = composite.decodeIntElement(descriptor, 3);
            mask = 15;
        } else {
            boolean reading = true;
            // These are the starting values for the key-by-key path: numbers start at 0 and
            // strings at null. A missing required element is caught by the mask check below, so
            // these defaults are never used for it.
            priority = 0;
            balance = 0.0;
            accountType = null;
            accountTypeDesc = null;
            mask = 0;
            while (reading) {
                // Indices outside 0 to 3 throw UnknownFieldException, and -1 ends the loop. A
                // duplicated key overwrites the value read before it.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    priority = composite.decodeIntElement(descriptor, 3);
                                    mask |= 8;
                                    continue;
                                }
                                throw new UnknownFieldException(index);
                            }
                            accountTypeDesc = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, accountTypeDesc);
                            mask |= 4;
                            continue;
                        }
                        accountType = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    balance = composite.decodeDoubleElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // Mask 11 (binary 1011) covers balance (1), accountType (2) and priority (8), and leaves
        // out accountTypeDesc (4). Example: input with balance and accountType but no priority
        // gives mask 3; 3 & 11 is 3, not 11, so the exception names priority.
        if ((mask & 11) != 11) {
            PluginExceptionsKt.throwMissingFieldException(mask, 11, getDescriptor());
        }
        return new PaymentAmount(balance, accountType, accountTypeDesc, priority);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentAmount amount = (PaymentAmount) value;
        SerialDescriptor descriptor = PaymentAmountSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        double balance = amount.getBalance();
        String accountTypeDesc = amount.getAccountTypeDesc();
        composite.encodeDoubleElement(descriptor, 0, balance);
        composite.encodeStringElement(descriptor, 1, amount.getAccountType());
        // accountTypeDesc is the only element that may be skipped: a null value is left out unless
        // defaults are to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || accountTypeDesc != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, accountTypeDesc);
        }
        composite.encodeIntElement(descriptor, 3, amount.getPriority());
        composite.endStructure(descriptor);
    }
}
