/*
 * Converts PaymentDetail to and from a six-element structure. Indices 0 and 1 are required strings
 * and index 3 a required double, while indices 2, 4 and 5 are optional strings that may be null.
 * serialize writes the required elements unconditionally and an optional one only when it is
 * non-null or the format asks for defaults. deserialize fills the six values, by direct reads in
 * sequential mode or through the decoder's index loop, and checks only the required bits of its
 * mask before building the object.
 */
package app.qrpayment.model;

import errors.ErrorLogger;
import app.helpers.AppHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentDetailSerializer implements GeneratedSerializer {

    public static final PaymentDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentDetailSerializer paymentDetailSerializer = new PaymentDetailSerializer();
        INSTANCE = paymentDetailSerializer;
        // The true flags make indices 2, 4 and 5 optional, which is why the required mask below is
        // 11 (bits 0, 1 and 3) rather than 63.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.PaymentDetail", paymentDetailSerializer, 6);
        generatedDescriptor.addElement("operationType", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("descriptionMap", true);
        generatedDescriptor.addElement("amount", false);
        generatedDescriptor.addElement("cardNumber", true);
        generatedDescriptor.addElement("iconUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot order follows the indices: string, string, nullable string, double, nullable
        // string, nullable string.
        return new KSerializer[]{stringSerializer, stringSerializer, AppHelpers.normalizeSerializer(stringSerializer), DoubleSerializer.INSTANCE, AppHelpers.normalizeSerializer(stringSerializer), AppHelpers.normalizeSerializer(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder serialInput) {
        String iconUrl;
        String descriptionMap;
        String description;
        String cardNumber;
        double amount;
        int mask; // bit n set once element n is read
        serialInput.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = serialInput.beginStructure(desc);
        boolean decodeSequentially = input.decodeSequentially();
        // Declared before the branch because both branches assign it.
        String operationType = null;
        // Sequential mode reads all six elements in declared order and sets mask 63, one bit for
        // each.
        if (decodeSequentially) {
            String readOperationType = input.decodeStringElement(desc, 0);
            String readDescription = input.decodeStringElement(desc, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String readDescriptionMap = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            double readAmount = input.decodeDoubleElement(desc, 3);
            cardNumber = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
            String readIconUrl = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            mask = 63;
            iconUrl = readIconUrl;
            descriptionMap = readDescriptionMap;
            amount = readAmount;
            description = readDescription;
            operationType = readOperationType;
        } else {
            boolean reading = true;
            // Placeholders: an optional string never read stays null in the result, while the 0.0
            // for the required amount never reaches the result, because a missing bit 3 leads to
            // the exception.
            double readAmount = 0.0d;
            String readDescription = null;
            String readDescriptionMap = null;
            String readCardNumber = null;
            String readIconUrl = null;
            int readMask = 0;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                // -1 ends the loop; each index stores its value and sets bit 1 << index, for
                // example index 4 sets 16.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        operationType = input.decodeStringElement(desc, 0);
                        readMask |= 1;
                        break;
                    case 1:
                        readDescription = input.decodeStringElement(desc, 1);
                        readMask |= 2;
                        break;
                    case 2:
                        readDescriptionMap = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, readDescriptionMap);
                        readMask |= 4;
                        break;
                    case 3:
                        readAmount = input.decodeDoubleElement(desc, 3);
                        readMask |= 8;
                        break;
                    case 4:
                        readCardNumber = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, readCardNumber);
                        readMask |= 16;
                        break;
                    case 5:
                        readIconUrl = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, readIconUrl);
                        readMask |= 32;
                        break;
                    default:
                        // An index outside 0..5 is reported, and decoding fails with
                        // UnknownFieldException.
                        ErrorLogger.reportUnknownElement(decodeElementIndex);
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            iconUrl = readIconUrl;
            descriptionMap = readDescriptionMap;
            description = readDescription;
            cardNumber = readCardNumber;
            amount = readAmount;
            mask = readMask;
        }
        input.endStructure(desc);
        // An absent optional stays null, and an absent required element (bits 0, 1 and 3) is
        // rejected. The mask is what tells a read value from a placeholder.
        if ((mask & 11) != 11) {
            // Example: input with operationType, description and cardNumber only gives mask 1 + 2
            // + 16 = 19; 19 & 11 = 3, so bit 8 (amount) is missing and the exception reports it.
            PluginExceptionsKt.throwMissingFieldException(mask, 11, desc);
        }
        return new PaymentDetail(operationType, description, descriptionMap, amount, cardNumber, iconUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder serialOutput, Object value) {
        PaymentDetail paymentDetail = (PaymentDetail) value;
        paymentDetail.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = serialOutput.beginStructure(desc);
        // The optional values are read first so each can be tested for null before it is encoded.
        String operationType = paymentDetail.getOperationType();
        String iconUrl = paymentDetail.getIconUrl();
        String cardNumber = paymentDetail.getCardNumber();
        String descriptionMap = paymentDetail.getDescriptionMap();
        output.encodeStringElement(desc, 0, operationType);
        output.encodeStringElement(desc, 1, paymentDetail.getDescription());
        // With neither a defaults request nor a value, a null descriptionMap is left out of the
        // output and decodes back to null through the placeholder.
        if (output.shouldEncodeElementDefault(desc, 2) || descriptionMap != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, descriptionMap);
        }
        // The required amount is always written, between the optional elements, so elements go out
        // in index order 0 to 5.
        output.encodeDoubleElement(desc, 3, paymentDetail.getAmount());
        if (output.shouldEncodeElementDefault(desc, 4) || cardNumber != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, cardNumber);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || iconUrl != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, iconUrl);
        }
        output.endStructure(desc);
    }
}
