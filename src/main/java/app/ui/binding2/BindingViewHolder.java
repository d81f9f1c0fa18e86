/*
 * Wraps a ViewBinding whose root becomes the item view, and sets whether RecyclerView may recycle
 * this holder.
 */
package app.ui.binding2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final ViewBinding binding;

   public BindingViewHolder(ViewBinding binding, boolean recyclable) {
      super(binding.getRoot());
      this.binding = binding;
      this.setIsRecyclable(recyclable);
   }
}
