/*
 * Wraps an OrderTrackBinding whose root card becomes the item view; the adapter reads its views on
 * every bind.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.OrderTrackBinding;

public final class ShowCaseViewHolder extends RecyclerView.ViewHolder {
   public final OrderTrackBinding binding;

   public ShowCaseViewHolder(OrderTrackBinding binding) {
      super((MaterialCardView)binding.root);
      this.binding = binding;
   }
}
