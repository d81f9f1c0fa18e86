/*
 * Converts BalanceItem values to and from a kotlinx.serialization format as a structure of two
 * required elements: a double at index 0 and a string at index 1. The static block builds the
 * shared instance and the descriptor naming both elements, and every method reads that descriptor
 * through getDescriptor. serialize writes the two elements in index order. deserialize either
 * reads them in that order or loops over the indices the decoder reports, recording arrivals in a
 * bit mask, and rejects input that lacks either one before building the object.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BalanceItemSerializer implements GeneratedSerializer {

    public static final BalanceItemSerializer INSTANCE;
    /**
     * Shared by encoding and decoding; the indices 0 and 1 used in both methods must follow the
     * order of the addElement calls below.
     */
    private static final SerialDescriptor descriptor;

    static {
        BalanceItemSerializer balanceItemSerializer = new BalanceItemSerializer();
        INSTANCE = balanceItemSerializer;
        // The element count 2 must equal the number of addElement calls that follow, and the false
        // flags make both elements required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.BalanceItem", balanceItemSerializer, 2);
        generatedDescriptor.addElement("balance", false);
        generatedDescriptor.addElement("accountType", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot order matches the descriptor indices: the double serializer for index 0, the string
        // serializer for index 1.
        return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder serialInput) {
        String accountType;
        double balance;
        int mask; // bit n set once element n is read
        // Calling getClass throws NullPointerException for a null decoder before any structure is
        // opened.
        serialInput.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = serialInput.beginStructure(desc);
        // In sequential mode the format supplies every element in declared order, so both are read
        // directly and the mask is set to 3 (bits 0 and 1).
        if (input.decodeSequentially()) {
            double readBalance = input.decodeDoubleElement(desc, 0);
            accountType = input.decodeStringElement(desc, 1);
            mask = 3;
            balance = readBalance;
        } else {
            String readAccountType = null;
            double readBalance = 0.0d;
            boolean reading = true;
            int readMask = 0;
            // Runs until the decoder returns -1 for end of structure; elements may come in any
            // order, and a repeated index overwrites the earlier value.
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    readBalance = input.decodeDoubleElement(desc, 0);
                    readMask |= 1;
                } else if (decodeElementIndex == 1) {
                    readAccountType = input.decodeStringElement(desc, 1);
                    readMask |= 2;
                } else {
                    // An index outside 0..1 is reported, and decoding fails with
                    // UnknownFieldException.
                    ErrorLogger.reportUnknownElement(decodeElementIndex);
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            accountType = readAccountType;
            balance = readBalance;
            mask = readMask;
        }
        input.endStructure(desc);
        // Example: input carrying only the balance leaves mask 1, and 1 & 3 = 1 is not 3, so the
        // missing-field exception reports accountType.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, desc);
        }
        return new BalanceItem(balance, accountType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder serialOutput, Object value) {
        BalanceItem balanceItem = (BalanceItem) value;
        // getClass throws NullPointerException for a null value, and the cast above rejects any
        // other type.
        balanceItem.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = serialOutput.beginStructure(desc);
        output.encodeDoubleElement(desc, 0, balanceItem.getBalance());
        output.encodeStringElement(desc, 1, balanceItem.getAccountType());
        output.endStructure(desc);
    }
}
