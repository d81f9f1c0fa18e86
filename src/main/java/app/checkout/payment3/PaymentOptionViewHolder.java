/*
 * Holds the views of one loan payment option row, plus the owning adapter whose selected index the
 * bind code and click code read. setOptionEnabled switches the row, its clickability and its
 * checkbox together, so an unavailable option can be neither tapped nor checked.
 */
package app.checkout.payment3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eg.CheckoutLoanPaymentOptionItemBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
   public final PaymentOptionAdapter adapter;
   public final CheckoutLoanPaymentOptionItemBinding binding;
   public final Function1<MoneyPayPaymentOption, Unit> listener;

   public PaymentOptionViewHolder(PaymentOptionAdapter adapter, CheckoutLoanPaymentOptionItemBinding binding, Function1<MoneyPayPaymentOption, Unit> listener) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
      this.listener = listener;
   }

   /**
    * Called with true or false on every bind, so a recycled row is restored as well as cleared.
    */
   public final void setOptionEnabled(boolean enabled) {
      this.binding.rootView.setEnabled(enabled);
      this.binding.rootView.setClickable(enabled);
      this.binding.checkBoxCheckoutLoanPaymentOption.setEnabled(enabled);
   }
}
