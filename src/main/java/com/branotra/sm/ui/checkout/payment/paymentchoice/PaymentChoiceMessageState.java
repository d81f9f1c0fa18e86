package com.branotra.sm.ui.checkout.payment.paymentchoice;

import app.parsing.ParserUtils;

/**
 * State holding a single message string, kept exactly as passed in.
 */
public final class PaymentChoiceMessageState extends ParserUtils {
   public final String message;

   public PaymentChoiceMessageState(String str) {
      this.message = str;
   }
}
