/*
 * Holds one image row's binding and its owning adapter, whose callbacks the bind step reaches
 * through this holder.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CmsItemListBinding;

public final class ImageRowViewHolder extends RecyclerView.ViewHolder {
   public final CmsComponentAdapter adapter;
   public final CmsItemListBinding binding;

   public ImageRowViewHolder(CmsComponentAdapter adapter, CmsItemListBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
