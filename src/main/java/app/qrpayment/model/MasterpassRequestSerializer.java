/*
 * Converts MasterpassRequest objects to and from any kotlinx.serialization format through one
 * shared instance. The static block builds a descriptor with five elements in a fixed order, and
 * childSerializers, deserialize and serialize all address elements by those indices, so the three
 * must change together. deserialize reads either in index order or key by key, records each
 * element it reads in a bit mask, and rejects input that lacks amount or masterPassToken.
 * serialize always writes the first two elements and skips each of the three nullable strings when
 * it is null, unless the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MasterpassRequestSerializer implements GeneratedSerializer {
    /**
     * Shared instance returned by MasterpassRequestCompanion.serializer(); it is created before
     * the descriptor because the descriptor constructor takes it as an argument.
     */
    public static final MasterpassRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MasterpassRequestSerializer serializer = new MasterpassRequestSerializer();
        INSTANCE = serializer;
        // The count 5 must equal the number of addElement calls below. Each call's position (0 to
        // 4) is the index used throughout this class, and the boolean marks whether that element
        // is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.MasterpassRequest", serializer, 5);
        generatedDescriptor.addElement("amount", false);
        generatedDescriptor.addElement("masterPassToken", false);
        generatedDescriptor.addElement("token", true);
        generatedDescriptor.addElement("orderId", true);
        generatedDescriptor.addElement("maskedCardNumber", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order: an int for amount, a plain string for
        // masterPassToken, and nullable strings for the three optional elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer tokenSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer orderIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer maskedCardNumberSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, tokenSerializer, orderIdSerializer, maskedCardNumberSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MasterpassRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int amount;
        String orderId;
        String maskedCardNumber;
        String token;
        String masterPassToken;
        // Bit n is set when element n has been read.
        int mask;
        // In sequential mode the decoder supplies every element in index order, so all five are
        // read at once and the mask is set straight to 31 (binary 11111).
        if (composite.decodeSequentially()) {
            amount = composite.decodeIntElement(descriptor, 0);
            masterPassToken = composite.decodeStringElement(descriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            token = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            orderId = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            maskedCardNumber = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            mask = 31;
        } else {
            // In key-by-key mode elements may arrive in any order or be missing. Each value starts
            // at a default (0 or null), and only elements that are actually present set their bit.
            boolean reading = true;
            amount = 0;
            masterPassToken = null;
            token = null;
            orderId = null;
            maskedCardNumber = null;
            mask = 0;
            while (reading) {
                // decodeElementIndex returns -1 once the structure has no more elements, and any
                // index above 4 throws UnknownFieldException. If a key repeats, the later value
                // replaces the earlier one; the nullable readers receive the earlier value as
                // their previous value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        maskedCardNumber = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, maskedCardNumber);
                                        mask |= 0x10;
                                        continue;
                                    }
                                    throw new UnknownFieldException(index);
                                }
                                orderId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, orderId);
                                mask |= 8;
                                continue;
                            }
                            token = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, token);
                            mask |= 4;
                            continue;
                        }
                        masterPassToken = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    amount = composite.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // The structure is closed before the required fields are checked.
        composite.endStructure(descriptor);
        // Mask 3 (binary 00011) requires amount and masterPassToken. For example, input with only
        // amount gives mask 1; 1 & 3 is 1, not 3, so the exception reports masterPassToken as
        // missing. The three nullable strings may be absent and then stay null.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, getDescriptor());
        }
        return new MasterpassRequest(amount, masterPassToken, token, orderId, maskedCardNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MasterpassRequest request = (MasterpassRequest) value;
        SerialDescriptor descriptor = MasterpassRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        int amount = request.getAmount();
        String maskedCardNumber = request.getMaskedCardNumber();
        String orderId = request.getOrderId();
        String token = request.getToken();
        composite.encodeIntElement(descriptor, 0, amount);
        composite.encodeStringElement(descriptor, 1, request.getMasterPassToken());
        // A null optional string is left out entirely unless the encoder is set to write default
        // values. A non-null value is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || token != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, token);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || orderId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, orderId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || maskedCardNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, maskedCardNumber);
        }
        composite.endStructure(descriptor);
    }
}
