/*
 * Keeps an inflated advantage card binding and the adapter that built it. The adapter's bind step
 * reaches the advantage list through this adapter reference.
 */
package app.money.landing;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemAdvantageOfMoneyBinding;

import com.google.android.material.card.MaterialCardView;

public final class AdvantageViewHolder extends RecyclerView.ViewHolder {
   public final ItemAdvantageOfMoneyBinding binding;
   public final MoneyAdvantageAdapter adapter;

   public AdvantageViewHolder(final MoneyAdvantageAdapter adapter, final ItemAdvantageOfMoneyBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
