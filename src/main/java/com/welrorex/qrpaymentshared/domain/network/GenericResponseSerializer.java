/*
 * Serializes a generic response wrapper with errorCode, errorMessage, errorDescription and a
 * response payload. The payload is handled by the valueSerializer passed in, so one class serves
 * any payload type. It follows the same scheme as ApiResponseErrorSerializer: four indexed
 * elements, a presence mask with bit 1 << index for each, sequential or index-driven decoding, and
 * encoding that skips null fields unless defaults are requested. Each instance builds its own
 * descriptor in the constructor.
 */
package com.welrorex.qrpaymentshared.domain.network;

import bx.e1_2;
import bx.r1_2;
import app.helpers.u1_2;

public final class GenericResponseSerializer implements bx.d0 {
   private final zw.e descriptor;
   /**
    * Handles element 3, the response payload; childSerializers, deserialize, serialize and
    * typeParametersSerializers all use it.
    */
   public final xw.c valueSerializer;

   public GenericResponseSerializer(xw.c valueSerializer) {
      // The four names below, each passed with true, fix indexes 0 to 3, which the case numbers in
      // deserialize and serialize must match.
      e1_2 generatedDescriptor = new e1_2("com.welrorex.qrpaymentshared.domain.network.GenericResponse", this, 4);
      generatedDescriptor.j("errorCode", true);
      generatedDescriptor.j("errorMessage", true);
      generatedDescriptor.j("errorDescription", true);
      generatedDescriptor.j("response", true);
      this.descriptor = generatedDescriptor;
      this.valueSerializer = valueSerializer;
   }

   /**
    * Element 0 uses FlexibleStringSerializer, so errorCode accepts text or an int; element 3 uses
    * valueSerializer.
    */
   @Override
   public xw.c[] childSerializers() {
      xw.c[] serializers = new xw.c[]{u1_2.j(FlexibleStringSerializer.INSTANCE), u1_2.j(r1_2.a), u1_2.j(r1_2.a), u1_2.j(this.valueSerializer)};
      return serializers;
   }

   @Override
   public Object deserialize(ax.e decoder) {
      zw.e descriptor = this.getDescriptor();
      ax.c composite = decoder.beginStructure(descriptor);
      boolean sequential = composite.decodeSequentially();
      xw.c valueSerializer = this.valueSerializer;
      int mask = 0;
      String errorCode = null;
      String errorMessage = null;
      String errorDescription = null;
      Object response = null;
      if (sequential) {
         // Sequential mode reads each element once, in order, with no previous value.
         errorCode = (String)composite.decodeNullableSerializableElement(descriptor, 0, FlexibleStringSerializer.INSTANCE, null);
         errorMessage = (String)composite.decodeNullableSerializableElement(descriptor, 1, r1_2.a, null);
         errorDescription = (String)composite.decodeNullableSerializableElement(descriptor, 2, r1_2.a, null);
         response = composite.decodeNullableSerializableElement(descriptor, 3, (xw.b_2)valueSerializer, null);
         // All four elements were read, so the mask is 1 | 2 | 4 | 8 = 15.
         mask = 15;
      } else {
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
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
                  response = composite.decodeNullableSerializableElement(descriptor, 3, (xw.b_2)valueSerializer, response);
                  mask |= 8;
                  break;
               default:
                  // An unexpected index goes to wx.d0.b; if that call returns, deserialize returns
                  // null instead of a response.
                  wx.d0.b(index);
                  return null;
               }
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Mask bits follow the indexes: 1 errorCode, 2 errorMessage, 4 errorDescription, 8 response;
      // e.g. input holding only response gives mask 8.
      return new GenericResponse<>(mask, errorCode, errorMessage, errorDescription, response);
   }

   @Override
   public zw.e getDescriptor() {
      return this.descriptor;
   }

   @Override
   public void serialize(ax.f encoder, Object value) {
      // The cast requires value to be a GenericResponse; all four values are read through its
      // getters before the structure opens.
      GenericResponse genericResponse = (GenericResponse)value;
      Object response = genericResponse.getResponse();
      String errorDescription = genericResponse.getErrorDescription();
      String errorMessage = genericResponse.getErrorMessage();
      String errorCode = genericResponse.getErrorCode();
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

      if (composite.shouldEncodeElementDefault(descriptor, 3) || response != null) {
         // The payload is written with valueSerializer, the same field used to read it back.
         composite.encodeNullableSerializableElement(descriptor, 3, (xw.g_2)this.valueSerializer, response);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public xw.c[] typeParametersSerializers() {
      // Reports valueSerializer as the serializer for the single type parameter.
      xw.c[] serializers = new xw.c[]{this.valueSerializer};
      return serializers;
   }
}
