/*
 * Converts CancelRebateRequest to and from a structure with one required string element,
 * transactionId, at index 0. The static block creates the shared instance and its one-element
 * descriptor. serialize writes the string; deserialize reads it either directly in sequential mode
 * or through the decoder's index loop, then raises a missing-field error if index 0 never arrived.
 */
package app.qrpayment.model;

import errors.ErrorLogger;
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

public final class CancelRebateRequestSerializer implements GeneratedSerializer {

    public static final CancelRebateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CancelRebateRequestSerializer cancelRebateRequestSerializer = new CancelRebateRequestSerializer();
        INSTANCE = cancelRebateRequestSerializer;
        // The count 1 must match the single addElement call, and false makes the element required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.CancelRebateRequest", cancelRebateRequestSerializer, 1);
        generatedDescriptor.addElement("transactionId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder serialInput) {
        String transactionId;
        int mask; // bit n set once element n is read
        serialInput.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = serialInput.beginStructure(desc);
        // Sequential mode reads the only element straight away, so the mask is 1.
        if (input.decodeSequentially()) {
            transactionId = input.decodeStringElement(desc, 0);
            mask = 1;
        } else {
            boolean reading = true;
            int readMask = 0;
            transactionId = null;
            // Ends when the decoder returns -1; a repeated index 0 overwrites the string read
            // before.
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    transactionId = input.decodeStringElement(desc, 0);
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
        // If the structure ends without index 0, the mask stays 0 and the exception reports
        // transactionId as missing.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, desc);
        }
        return new CancelRebateRequest(transactionId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder serialOutput, Object value) {
        CancelRebateRequest cancelRebateRequest = (CancelRebateRequest) value;
        // getClass throws NullPointerException for a null value before the output structure is
        // begun.
        cancelRebateRequest.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = serialOutput.beginStructure(desc);
        output.encodeStringElement(desc, 0, cancelRebateRequest.getTransactionId());
        output.endStructure(desc);
    }
}
