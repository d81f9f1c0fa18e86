/*
 * Converts ApiResponseError to and from any kotlinx.serialization format through a four-element
 * descriptor. Indexes 0 to 3 map to errorCode, errorMessage, errorDescription and statusCode. The
 * static block builds one shared instance and its descriptor. childSerializers, deserialize and
 * serialize must keep the same index order and element serializers, because each element sets bit
 * 1 << index in the mask handed to ApiResponseError's decoding constructor.
 */
package com.welrorex.qrpaymentshared.domain.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;


public final class ApiResponseErrorSerializer implements GeneratedSerializer {
   /**
    * Created in the static block; ApiResponseErrorCompanion.serializer returns it.
    */
   public static final ApiResponseErrorSerializer INSTANCE;
   /**
    * Built once and shared by every call through getDescriptor.
    */
   private static final SerialDescriptor descriptor;

   static {
      ApiResponseErrorSerializer serializer = new ApiResponseErrorSerializer();
      INSTANCE = serializer;
      // The count 4 sizes the descriptor for the four addElement calls below, whose order defines
      // indexes 0 to 3.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welrorex.qrpaymentshared.domain.network.ApiResponseError", serializer, 4);
      // Passing true marks each element optional, so input may leave it out and the field then
      // stays null.
      generatedDescriptor.addElement("errorCode", true);
      generatedDescriptor.addElement("errorMessage", true);
      generatedDescriptor.addElement("errorDescription", true);
      generatedDescriptor.addElement("statusCode", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Index 0 uses FlexibleStringSerializer, so errorCode may arrive as text or as a number. The
      // other three use StringSerializer.INSTANCE.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(FlexibleStringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   /**
    * Reads the four elements either in one sequential pass or by index in any order, recording
    * each one found as a bit in mask.
    */
   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // When the decoder reports sequential order, each element is read once by fixed index with
      // no lookup loop.
      boolean sequential = composite.decodeSequentially();
      int mask = 0;
      String errorCode = null;
      String errorMessage = null;
      String errorDescription = null;
      String statusCode = null;
      if (sequential) {
         // The last argument is the previous value, null here because nothing has been read yet.
         errorCode = (String)composite.decodeNullableSerializableElement(descriptor, 0, FlexibleStringSerializer.INSTANCE, null);
         errorMessage = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         errorDescription = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
         statusCode = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
         // All four elements were read, so every bit is set: 1 | 2 | 4 | 8 = 15.
         mask = 15;
      } else {
         boolean reading = true;

         while(reading) {
            // Returns the next element's index, or -1 once the structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               switch(index) {
               case 0:
                  errorCode = composite.decodeNullableSerializableElement(descriptor, 0, FlexibleStringSerializer.INSTANCE, errorCode);
                  // For example, input with only errorMessage and statusCode ends with mask 2 | 8
                  // = 10, and the constructor nulls the other two.
                  mask |= 1;
                  break;
               case 1:
                  errorMessage = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                  mask |= 2;
                  break;
               case 2:
                  errorDescription = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, errorDescription);
                  mask |= 4;
                  break;
               case 3:
                  statusCode = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, statusCode);
                  mask |= 8;
                  break;
               // Any index outside 0 to 3 throws UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
               continue;
            }

            // Reached only when decodeElementIndex returned -1; every decoded element takes the
            // continue above instead.
            reading = false;
         }
      }

      // The structure is closed after the last element is read and before the result is built.
      composite.endStructure(descriptor);
      // Fields missing from the input are already null here, and the constructor also nulls them
      // through their cleared bits.
      return new ApiResponseError(mask, errorCode, errorMessage, errorDescription, statusCode);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Copies all four fields out first, then writes each in index order inside one structure.
    */
   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast requires value to be an ApiResponseError; any other type throws
      // ClassCastException.
      ApiResponseError error = (ApiResponseError)value;
      String statusCode = error.statusCode;
      String errorDescription = error.errorDescription;
      String errorMessage = error.errorMessage;
      String errorCode = error.errorCode;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Null fields are written only when defaults are encoded
      if (composite.shouldEncodeElementDefault(descriptor, 0) || errorCode != null) {
         // errorCode goes through FlexibleStringSerializer, matching the serializer used to read
         // it.
         composite.encodeNullableSerializableElement(descriptor, 0, FlexibleStringSerializer.INSTANCE, errorCode);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || errorMessage != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || errorDescription != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, errorDescription);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || statusCode != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, statusCode);
      }

      composite.endStructure(descriptor);
   }
}
