package app.money.landing;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BaseBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Keeps its adapter so binding can read the adapter's advantage list.
 */
public final class AdvantageViewHolder extends RecyclerView.ViewHolder {
   public final BaseBinding binding;
   public final MoneyAdvantageAdapter adapter;

   public AdvantageViewHolder(final MoneyAdvantageAdapter adapter, final BaseBinding binding) {
      // The cast fails unless the binding root is a MaterialCardView.
      super((MaterialCardView)binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
