/*
 * Converts PaymentOption to and from a seven-element structure. Index 0 is a required string,
 * index 1 a required list whose serializer comes from PaymentOption.childSerializers, index 2 a
 * required boolean, and indices 3 to 6 optional strings that may be null. serialize writes the
 * three required elements and each optional one that is non-null or that the format wants as a
 * default. deserialize reads in order or loops over the indices the decoder reports, then requires
 * bits 0 to 2 of the mask.
 */
package app.qrpayment.model;

import errors.ErrorLogger;
import app.helpers.AppHelpers;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class PaymentOptionSerializer implements GeneratedSerializer {

    public static final PaymentOptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentOptionSerializer paymentOptionSerializer = new PaymentOptionSerializer();
        INSTANCE = paymentOptionSerializer;
        // The count 7 matches the addElement calls; elements 3 to 6 are optional, so the required
        // mask below is 7 (bits 0, 1 and 2).
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.PaymentOption", paymentOptionSerializer, 7);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("amounts", false);
        generatedDescriptor.addElement("available", false);
        generatedDescriptor.addElement("creditDetails", true);
        generatedDescriptor.addElement("errorCode", true);
        generatedDescriptor.addElement("errorDescription", true);
        generatedDescriptor.addElement("shop", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The list serializer sits at index 1 of PaymentOption.childSerializers, and deserialize
        // and serialize read the same slot, so that array must keep it at position 1.
        KSerializer[] serializers = PaymentOption.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot order follows the indices: string, list, boolean, then four nullable strings.
        return new KSerializer[]{stringSerializer, serializers[1], BooleanSerializer.INSTANCE, AppHelpers.normalizeSerializer(stringSerializer), AppHelpers.normalizeSerializer(stringSerializer), AppHelpers.normalizeSerializer(stringSerializer), AppHelpers.normalizeSerializer(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder serialInput) {
        String type;
        List amounts;
        boolean available;
        String creditDetails;
        String errorCode;
        String errorDescription;
        String shop;
        int mask; // bit n set once element n is read
        serialInput.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = serialInput.beginStructure(desc);
        KSerializer[] serializers = PaymentOption.childSerializers;
        // Sequential mode reads all seven elements in declared order and sets mask 127, bits 0 to
        // 6.
        if (input.decodeSequentially()) {
            type = input.decodeStringElement(desc, 0);
            // The cast is needed because the array is typed as raw KSerializer; null is passed as
            // the previous value since nothing has been read yet.
            amounts = (List) input.decodeSerializableElement(desc, 1, (DeserializationStrategy) serializers[1], null);
            available = input.decodeBooleanElement(desc, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            creditDetails = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            errorCode = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            errorDescription = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            shop = input.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
            mask = 127;
        } else {
            boolean reading = true;
            // Placeholders: an optional string never read stays null, while false and null for the
            // required boolean and list never reach the result, because their missing bits lead to
            // the exception.
            available = false;
            shop = null;
            type = null;
            amounts = null;
            creditDetails = null;
            errorCode = null;
            mask = 0;
            errorDescription = null;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        // continue goes back to the loop test, which ends the loop once reading is
                        // false.
                        continue;
                    case 0:
                        type = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The list read so far is passed as the previous value, so a repeated
                        // index gives the decoder the earlier list.
                        amounts = input.decodeSerializableElement(desc, 1, (DeserializationStrategy) serializers[1], amounts);
                        mask |= 2;
                        continue;
                    case 2:
                        available = input.decodeBooleanElement(desc, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        creditDetails = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, creditDetails);
                        mask |= 8;
                        continue;
                    case 4:
                        errorCode = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, errorCode);
                        mask |= 16;
                        continue;
                    case 5:
                        errorDescription = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, errorDescription);
                        mask |= 32;
                        continue;
                    case 6:
                        shop = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, shop);
                        mask |= 64;
                        continue;
                    default:
                        // An index outside 0..6 is reported, and decoding fails with
                        // UnknownFieldException.
                        ErrorLogger.reportUnknownElement(decodeElementIndex);
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        input.endStructure(desc);
        // Example: input with only type and amounts gives mask 3; 3 & 7 = 3 is not 7, so the
        // exception reports available as missing.
        if ((mask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, desc);
        }
        return new PaymentOption(type, amounts, available, creditDetails, errorCode, errorDescription, shop);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder serialOutput, Object value) {
        PaymentOption paymentOption = (PaymentOption) value;
        paymentOption.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = serialOutput.beginStructure(desc);
        KSerializer[] serializers = PaymentOption.childSerializers;
        String type = paymentOption.getType();
        String shop = paymentOption.getShop();
        String errorDescription = paymentOption.getErrorDescription();
        String errorCode = paymentOption.getErrorCode();
        String creditDetails = paymentOption.getCreditDetails();
        output.encodeStringElement(desc, 0, type);
        // Uses the same slot of PaymentOption.childSerializers as deserialize, so the list is
        // written in the form it is read back.
        output.encodeSerializableElement(desc, 1, (SerializationStrategy) serializers[1], paymentOption.getAmounts());
        output.encodeBooleanElement(desc, 2, paymentOption.getAvailable());
        // Each optional string is written only if the format asks for defaults or the value is
        // non-null; an omitted one decodes back to null.
        if (output.shouldEncodeElementDefault(desc, 3) || creditDetails != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, creditDetails);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || errorCode != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, errorCode);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || errorDescription != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, errorDescription);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || shop != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, shop);
        }
        output.endStructure(desc);
    }
}
