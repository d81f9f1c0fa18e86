package com.welrorex.qrpaymentshared.domain.network;

import bx.e1_2;
import bx.r1_2;
import app.helpers.u1_2;

/**
 * Serializer for ApiResponseError. There is one shared INSTANCE because the descriptor is fixed
 * and built once in the static block.
 */
public final class ApiResponseErrorSerializer implements bx.d0 {
   public static final ApiResponseErrorSerializer INSTANCE;
   private static final zw.e descriptor;

   static {
      ApiResponseErrorSerializer serializer = new ApiResponseErrorSerializer();
      INSTANCE = serializer;
      // The names are registered in index order 0 to 3. deserialize, serialize and
      // childSerializers all depend on this same order, so reordering breaks all three.
      e1_2 generatedDescriptor = new e1_2("com.welrorex.qrpaymentshared.domain.network.ApiResponseError", serializer, 4);
      generatedDescriptor.j("errorCode", true);
      generatedDescriptor.j("errorMessage", true);
      generatedDescriptor.j("errorDescription", true);
      generatedDescriptor.j("statusCode", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public xw.c[] childSerializers() {
      // Index 0 uses FlexibleStringSerializer, so errorCode may arrive as text or as a number. The
      // other three use r1_2.a.
      xw.c[] serializers = new xw.c[]{u1_2.j(FlexibleStringSerializer.INSTANCE), u1_2.j(r1_2.a), u1_2.j(r1_2.a), u1_2.j(r1_2.a)};
      return serializers;
   }

   @Override
   public Object deserialize(ax.e decoder) {
      zw.e descriptor = this.getDescriptor();
      ax.c composite = decoder.beginStructure(descriptor);
      boolean sequential = composite.decodeSequentially();
      // Bit n of mask records that element n was read: 1, 2, 4 and 8 stand for errorCode,
      // errorMessage, errorDescription and statusCode.
      int mask = 0;
      String errorCode = null;
      String errorMessage = null;
      String errorDescription = null;
      String statusCode = null;
      if (sequential) {
         errorCode = (String)composite.decodeNullableSerializableElement(descriptor, 0, FlexibleStringSerializer.INSTANCE, null);
         errorMessage = (String)composite.decodeNullableSerializableElement(descriptor, 1, r1_2.a, null);
         errorDescription = (String)composite.decodeNullableSerializableElement(descriptor, 2, r1_2.a, null);
         statusCode = (String)composite.decodeNullableSerializableElement(descriptor, 3, r1_2.a, null);
         // Sequential decoding reads every element, so all four bits are set: 1+2+4+8 = 15.
         mask = 15;
      } else {
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            // An index of -1 means no elements are left, so the loop ends and the structure is
            // closed.
            if (index != -1) {
               switch(index) {
               case 0:
                  errorCode = (String)composite.decodeNullableSerializableElement(descriptor, 0, FlexibleStringSerializer.INSTANCE, errorCode);
                  mask |= 1;
                  break;
               case 1:
                  errorMessage = (String)composite.decodeNullableSerializableElement(descriptor, 1, r1_2.a, errorMessage);
                  mask |= 2;
                  break;
               case 2:
                  errorDescription = (String)composite.decodeNullableSerializableElement(descriptor, 2, r1_2.a, errorDescription);
                  mask |= 4;
                  break;
               case 3:
                  statusCode = (String)composite.decodeNullableSerializableElement(descriptor, 3, r1_2.a, statusCode);
                  mask |= 8;
                  break;
               // Any index outside 0 to 3 is handed to wx.d0.b, and the method returns null
               // instead of an ApiResponseError.
               default:
                  wx.d0.b(index);
                  return null;
               }
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Fields absent from the input leave their bit clear and end up null. For example, mask 5
      // keeps only errorCode and errorDescription.
      return new ApiResponseError(mask, errorCode, errorMessage, errorDescription, statusCode);
   }

   @Override
   public zw.e getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ax.f encoder, Object value) {
      ApiResponseError error = (ApiResponseError)value;
      String statusCode = error.statusCode;
      String errorDescription = error.errorDescription;
      String errorMessage = error.errorMessage;
      String errorCode = error.errorCode;
      zw.e descriptor = this.getDescriptor();
      ax.d composite = encoder.beginStructure(descriptor);
      // Null fields are written only when defaults are encoded
      if (composite.shouldEncodeElementDefault(descriptor, 0) || errorCode != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, FlexibleStringSerializer.INSTANCE, errorCode);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || errorMessage != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, r1_2.a, errorMessage);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || errorDescription != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, r1_2.a, errorDescription);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || statusCode != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, r1_2.a, statusCode);
      }

      composite.endStructure(descriptor);
   }
}
