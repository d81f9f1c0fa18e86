package com.branotra.sm.ui.checkout.payment.paymentchoice;

/**
 * State holding a single message string, kept exactly as passed in. A card form field state
 * (CardFormState.state is Any?), so it needs no base class (the R8-merged ParserUtils base was unrelated).
 */
public final class PaymentChoiceMessageState {
   public final String message;

   public PaymentChoiceMessageState(String str) {
      this.message = str;
   }
}
