/*
 * Converts CreateUserRequest to and from a structure of two required strings, firstName at index 0
 * and lastName at index 1. The static block creates the shared instance and its descriptor.
 * serialize writes both strings in index order. deserialize reads them in order when the format
 * allows, otherwise loops over the indices the decoder reports while tracking a bit mask, and
 * fails if either string is absent.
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

public final class CreateUserRequestSerializer implements GeneratedSerializer {

    public static final CreateUserRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateUserRequestSerializer createUserRequestSerializer = new CreateUserRequestSerializer();
        INSTANCE = createUserRequestSerializer;
        // The count 2 must match the two addElement calls; false makes each element required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.api.model.CreateUserRequest", createUserRequestSerializer, 2);
        generatedDescriptor.addElement("firstName", false);
        generatedDescriptor.addElement("lastName", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer fills both slots, one for index 0 and one for index 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder serialInput) {
        String firstName;
        String lastName;
        int mask; // bit n set once element n is read
        serialInput.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = serialInput.beginStructure(desc);
        boolean decodeSequentially = input.decodeSequentially();
        String readFirstName = null;
        // Sequential mode reads firstName before lastName, the declared order, and sets mask 3
        // since both are then present.
        if (decodeSequentially) {
            String decodedFirstName = input.decodeStringElement(desc, 0);
            lastName = input.decodeStringElement(desc, 1);
            firstName = decodedFirstName;
            mask = 3;
        } else {
            String readLastName = null;
            boolean reading = true;
            int readMask = 0;
            // Stops on -1 from the decoder; elements may come in either order, and a repeated
            // index overwrites the earlier string.
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    readFirstName = input.decodeStringElement(desc, 0);
                    readMask |= 1;
                } else if (decodeElementIndex == 1) {
                    readLastName = input.decodeStringElement(desc, 1);
                    readMask |= 2;
                } else {
                    // An index outside 0..1 is reported, and decoding fails with
                    // UnknownFieldException.
                    ErrorLogger.reportUnknownElement(decodeElementIndex);
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            mask = readMask;
            firstName = readFirstName;
            lastName = readLastName;
        }
        input.endStructure(desc);
        // Example: input with only firstName gives mask 1; 1 & 3 = 1 is not 3, so the exception
        // reports lastName as missing.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, desc);
        }
        return new CreateUserRequest(firstName, lastName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder serialOutput, Object value) {
        CreateUserRequest createUserRequest = (CreateUserRequest) value;
        // getClass throws NullPointerException for a null value before encoding starts.
        createUserRequest.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = serialOutput.beginStructure(desc);
        output.encodeStringElement(desc, 0, createUserRequest.getFirstName());
        output.encodeStringElement(desc, 1, createUserRequest.getLastName());
        output.endStructure(desc);
    }
}
