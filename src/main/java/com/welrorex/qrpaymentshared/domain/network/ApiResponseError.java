/*
 * Holds an API error body with four nullable text fields. kotlinx.serialization reads and writes
 * it through ApiResponseErrorSerializer. The four-argument constructor sets every field as given.
 * The two int constructors null out chosen fields: one by default flags, the other by which fields
 * the decoder actually saw.
 */
package com.welrorex.qrpaymentshared.domain.network;

@kotlinx.serialization.Serializable
public final class ApiResponseError {
   public static final ApiResponseErrorCompanion Companion = new ApiResponseErrorCompanion();
   public final String errorCode;
   public final String errorMessage;
   public final String errorDescription;
   public final String statusCode;

   public ApiResponseError(String errorCode, String errorMessage, String errorDescription, String statusCode) {
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.errorDescription = errorDescription;
      this.statusCode = statusCode;
   }

   // Bits set in defaults replace the matching argument with null; statusCode is always null
   public ApiResponseError(String errorCode, String errorMessage, String errorDescription, int defaults) {
      // errorMessage has no flag bit here, so it is always kept as passed; e.g. defaults = 5 gives
      // (null, errorMessage, null, null).
      this((defaults & 1) != 0 ? null : errorCode, errorMessage, (defaults & 4) != 0 ? null : errorDescription, null);
   }

   // Used by the deserializer: fields whose bit is missing from seen stay null
   public ApiResponseError(int seen, String errorCode, String errorMessage, String errorDescription, String statusCode) {
      // Bits follow the serializer's element indexes: 1 errorCode, 2 errorMessage, 4
      // errorDescription, 8 statusCode. For example, seen = 5 keeps errorCode and errorDescription
      // and nulls the other two.
      if ((seen & 1) == 0) {
         this.errorCode = null;
      } else {
         this.errorCode = errorCode;
      }

      if ((seen & 2) == 0) {
         this.errorMessage = null;
      } else {
         this.errorMessage = errorMessage;
      }

      if ((seen & 4) == 0) {
         this.errorDescription = null;
      } else {
         this.errorDescription = errorDescription;
      }

      if ((seen & 8) == 0) {
         this.statusCode = null;
      } else {
         this.statusCode = statusCode;
      }

   }
}
