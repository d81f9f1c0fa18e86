package com.welrorex.qrpaymentshared.domain.network;

import bx.i1;

/**
 * Reads a text field that may arrive either as a string or as an integer.
 */
public final class FlexibleStringSerializer implements xw.c {
   public static final FlexibleStringSerializer INSTANCE;
   public static final i1 descriptor;

   static {
      FlexibleStringSerializer serializer = new FlexibleStringSerializer();
      INSTANCE = serializer;
      descriptor = org.bouncycastle.i18n.a_2.a("FlexibleString", zw.d.o);
   }

   @Override
   public Object deserialize(ax.e decoder) {
      String value;
      try {
         value = decoder.decodeString();
      } catch (Exception stringError) {
         // Numbers are accepted and turned into their text form
         try {
            // For example, an input of 42 yields "42". If neither form decodes, the value becomes
            // null.
            value = String.valueOf(decoder.decodeInt());
         } catch (Exception intError) {
            value = null;
         }
      }

      return value;
   }

   @Override
   public zw.e getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ax.f encoder, Object value) {
      String text = (String)value;
      // A null value is written as an empty string; it is never skipped or written as null.
      if (text == null) {
         text = "";
      }

      encoder.encodeString(text);
   }
}
