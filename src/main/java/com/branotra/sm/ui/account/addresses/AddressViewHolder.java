/*
 * RecyclerView holder for one address row, keeping the row binding and the owning AddressAdapter.
 */
package com.branotra.sm.ui.account.addresses;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import bindings.AddressItemBinding;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
   public final AddressItemBinding binding;
   public final AddressAdapter adapter;

   public AddressViewHolder(AddressAdapter adapter, AddressItemBinding binding) {
      // The binding root must be a MaterialCardView; it becomes the holder's itemView.
      super((MaterialCardView) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
