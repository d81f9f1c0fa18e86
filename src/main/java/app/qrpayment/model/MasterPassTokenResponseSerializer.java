/*
 * Converts the token response type to and from a structure with one element at index 0, a string
 * that may be null. The static block builds the shared instance and its descriptor. serialize
 * always writes the element, null or not; deserialize reads it in sequential mode or through the
 * decoder's index loop and fails only if the element's key never appeared, so an explicit null is
 * accepted.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MasterPassTokenResponseSerializer implements GeneratedSerializer {

    public static final MasterPassTokenResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MasterPassTokenResponseSerializer masterPassTokenResponseSerializer = new MasterPassTokenResponseSerializer();
        INSTANCE = masterPassTokenResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.MasterPassTokenResponse", masterPassTokenResponseSerializer, 1);
        // Marked not optional: the key has to be present even though its value may be null.
        generatedDescriptor.addElement("masterPassToken", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The child serializer for the nullable string is the one returned by
        // AppHelpers.normalizeSerializer.
        return new KSerializer[]{AppHelpers.normalizeSerializer(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder serialInput) {
        String masterPassToken;
        int mask; // bit n set once element n is read
        serialInput.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = serialInput.beginStructure(desc);
        if (input.decodeSequentially()) {
            // Nullable read, so the decoder may yield null; the previous value passed is null
            // because nothing has been read yet.
            masterPassToken = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            mask = 1;
        } else {
            boolean reading = true;
            int readMask = 0;
            masterPassToken = null;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed as the previous value, so a repeated index
                    // gives the decoder the earlier result.
                    masterPassToken = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, masterPassToken);
                    readMask |= 1;
                } else {
                    // Any index other than 0 is reported, and decoding fails with
                    // UnknownFieldException.
                    ErrorLogger.reportUnknownElement(decodeElementIndex);
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            mask = readMask;
        }
        input.endStructure(desc);
        // A null value still sets bit 0, so only an absent key gives mask 0 and fails here.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, desc);
        }
        return new MasterPassTokenResponse(masterPassToken);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder serialOutput, Object value) {
        MasterPassTokenResponse masterPassTokenResponse = (MasterPassTokenResponse) value;
        masterPassTokenResponse.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = serialOutput.beginStructure(desc);
        // Written even when the token is null, because the element is required and a decoder
        // expects its key.
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, masterPassTokenResponse.getMasterPassToken());
        output.endStructure(desc);
    }
}
