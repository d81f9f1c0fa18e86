/*
 * Holds suspension state for NetworkExceptionMapper.mapToNetworkException. When resumed, it stores
 * the result, sets the sign bit of label, and calls that method again with itself and a null first
 * argument.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class TokenRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   Object result;
   int label;

   public TokenRefreshContinuation(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NetworkExceptionMapper.INSTANCE.mapToNetworkException(null, this);
   }
}
