/*
 * Keeps an unrated order row's binding and its adapter, whose text provider and fragment holder
 * the bind step and the click listeners reach through this holder.
 */
package app.home.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemOrderUnratedListBinding;

public final class UnratedOrderViewHolder extends RecyclerView.ViewHolder {
   public final UnratedOrderAdapter adapter;
   public final ItemOrderUnratedListBinding binding;

   public UnratedOrderViewHolder(UnratedOrderAdapter adapter, ItemOrderUnratedListBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
