/*
 * Wraps the passed serializer in a new GenericResponseSerializer on each call, with nothing cached
 * between calls.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class GenericResponseSerializerFactory {
   public GenericResponseSerializerFactory() {
   }

   public final <T> xw.c serializer(xw.c typeSerial0) {
      return new GenericResponseSerializer(typeSerial0);
   }
}
