package app.dynamicpage.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.payment2.CreditCardPaymentBinding;

/**
 * Same shape as PartViewHolder but for a binding whose root is a ConstraintLayout.
 */
public final class ConstraintPartViewHolder extends RecyclerView.ViewHolder {
   public final CreditCardPaymentBinding binding;
   public final RestaurantAdapter adapter;

   public ConstraintPartViewHolder(final RestaurantAdapter adapter, final CreditCardPaymentBinding binding) {
      // The cast fails if the binding's root is not a ConstraintLayout.
      super((ConstraintLayout)binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
