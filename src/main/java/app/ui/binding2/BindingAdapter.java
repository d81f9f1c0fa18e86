/*
 * Base RecyclerView adapter for single-layout lists built on view bindings. Subclasses supply
 * createBinding to inflate a row and bindItem to fill it. setItems swaps the whole list and
 * rebinds every row. A row tap calls onItemBound with the tapped position, binding and item, so
 * that hook acts as the click handler rather than a bind callback.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import java.util.ArrayList;

public abstract class BindingAdapter extends RecyclerView.Adapter {

   /**
    * May be set to null; getItemCount then returns 0, and binding passes a null item.
    */
   public ArrayList items = new ArrayList();
   public final boolean recyclable = true;


   public abstract void bindItem(int position, ViewBinding binding, Object item);

   public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

   public final void setItems(ArrayList items) {
      this.items = items;
      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      ArrayList list = this.items;
      return list != null?list.size():0;
   }

   // Optional hook for subclasses; does nothing by default.
   public void onItemBound(int position, ViewBinding binding, Object item) {
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder)viewHolder;
      ArrayList items = this.items;
      Object item = items != null?items.get(position):null;
      // The holder's binding position is passed rather than the position argument; both normally
      // match during a bind.
      this.bindItem(holder.getBindingAdapterPosition(), holder.binding, item);
      // The list is read when the tap happens, so after setItems the tap reports the item now at
      // that position.
      holder.itemView.setOnClickListener(v -> {
         // A null list gives size -1, and an unbound holder gives position -1: no click then.
         ArrayList clicked = this.items;
         int size = clicked != null ? clicked.size() : -1;
         int at = holder.getBindingAdapterPosition();
         if (size > at && at >= 0) {
            this.onItemBound(at, holder.binding, clicked != null ? clicked.get(at) : null);
         }
      });
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ViewBinding binding = this.createBinding(inflater, parent);
      // Every holder is created with recyclable set to true.
      return new BindingViewHolder(binding, this.recyclable);
   }
}
