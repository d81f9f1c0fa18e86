/*
 * Primitive string serializer that tries to decode a string, then an int turned into text, and
 * finally gives null. It writes a null value as an empty string.
 */
package com.welrorex.qrpaymentshared.domain.network;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;


public final class FlexibleStringSerializer implements KSerializer {
   public static final FlexibleStringSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   static {
      FlexibleStringSerializer serializer = new FlexibleStringSerializer();
      INSTANCE = serializer;
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("FlexibleString", PrimitiveKind.STRING.INSTANCE);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String value;
      try {
         value = decoder.decodeString();
      } catch (Exception stringError) {
         // Numbers are accepted and turned into their text form
         try {
            // For example, a decoder that fails decodeString but returns 404 from decodeInt gives
            // "404".
            value = String.valueOf(decoder.decodeInt());
         } catch (Exception intError) {
            // A value that is neither a string nor an int decodes as null instead of failing the
            // whole containing object.
            value = null;
         }
      }

      return value;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      String text = (String)value;
      // Null is replaced by "" so encodeString always receives a string.
      if (text == null) {
         text = "";
      }

      encoder.encodeString(text);
   }
}
