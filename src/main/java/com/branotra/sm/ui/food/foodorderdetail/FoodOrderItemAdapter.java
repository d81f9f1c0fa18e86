/*
 * Displays a list of ordered food items in a RecyclerView, one row per FoodOrderItem.
 * onCreateViewHolder inflates the row layout, checks each required child view in turn and wraps
 * them in an ItemFoodAtOrderBinding held by a FoodOrderItemViewHolder; onBindViewHolder then fills
 * that binding from the item at the position. The list is read by index on every bind and its size
 * decides both the item count and which row is last; the adapter itself never changes it.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.foodorder.FoodOrderItem;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;
import app.binding2.ItemFoodAtOrderBinding;

import java.util.List;

public final class FoodOrderItemAdapter extends RecyclerView.Adapter {
   /**
    * Elements are cast to FoodOrderItem in onBindViewHolder, so any other element type fails there
    * with ClassCastException.
    */
   public final List items;

   public FoodOrderItemAdapter(List items) {
      super();
      this.items = items;
   }

   @Override
   public final int getItemCount() {
      // Every position maps to one list element; there is a single view type.
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false so RecyclerView can attach the row itself.
      View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_food_at_order, parent, false);
      // missingId always holds the ID currently being looked up, so when a lookup fails the error
      // below names exactly that view.
      int missingId = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(view, missingId);
      if (divider != null) {
         missingId = ViewIds.imageViewFood;
         ShapeableImageView imageViewFood = (ShapeableImageView)ViewBindings.findChildViewById(view, missingId);
         if (imageViewFood != null) {
            missingId = ViewIds.layoutFoodInfo;
            // The food info container only has to exist; it is not passed into the binding.
            if ((LinearLayout)ViewBindings.findChildViewById(view, missingId) != null) {
               missingId = ViewIds.textViewFinalPrice;
               MaterialTextView textViewFinalPrice = (MaterialTextView)ViewBindings.findChildViewById(view, missingId);
               if (textViewFinalPrice != null) {
                  missingId = ViewIds.textViewFoodAtOrderRefund;
                  MaterialTextView textViewRefund = (MaterialTextView)ViewBindings.findChildViewById(view, missingId);
                  if (textViewRefund != null) {
                     missingId = ViewIds.textViewFoodDetail;
                     MaterialTextView textViewFoodDetail = (MaterialTextView)ViewBindings.findChildViewById(view, missingId);
                     if (textViewFoodDetail != null) {
                        missingId = ViewIds.textViewFoodTitle;
                        MaterialTextView textViewFoodTitle = (MaterialTextView)ViewBindings.findChildViewById(view, missingId);
                        if (textViewFoodTitle != null) {
                           missingId = ViewIds.textViewInitialPrice;
                           MaterialTextView textViewInitialPrice = (MaterialTextView)ViewBindings.findChildViewById(view, missingId);
                           if (textViewInitialPrice != null) {
                              missingId = ViewIds.textViewItemCount;
                              MaterialTextView textViewItemCount = (MaterialTextView)ViewBindings.findChildViewById(view, missingId);
                              if (textViewItemCount != null) {
                                 // The root is cast to LinearLayout, so the row layout's top view
                                 // must be one.
                                 ItemFoodAtOrderBinding binding = new ItemFoodAtOrderBinding((LinearLayout)view, divider, imageViewFood,
                                       textViewFinalPrice, textViewRefund, textViewFoodDetail, textViewFoodTitle,
                                       textViewInitialPrice, textViewItemCount);
                                 return new FoodOrderItemViewHolder(binding);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached when any required view is absent; the message carries the resource name of the
      // last ID tried, and null is returned.
      ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FoodOrderItemViewHolder holder = (FoodOrderItemViewHolder)viewHolder;
      FoodOrderItem item = (FoodOrderItem)this.items.get(position);
      // Only the last row hides its divider: with 3 items, position 2 gets GONE while positions 0
      // and 1 get VISIBLE.
      boolean hideDivider = position == this.items.size() - 1;
      ItemFoodAtOrderBinding binding = holder.binding;
      ShapeableImageView imageViewFood = binding.imageViewFood;
      ImageViewExtKt.loadImage(imageViewFood, item.getImageUrl(), null, 6);
      binding.textViewFoodTitle.setText(item.getName());
      MaterialTextView materialTextView = binding.textViewFoodDetail;
      CommonViewExtensionsKt.setTextOrGone(materialTextView, item.getInfo());
      MaterialTextView materialTextView1 = binding.textViewInitialPrice;
      CommonViewExtensionsKt.setTextOrGone(materialTextView1, item.getInitialPrice());
      binding.textViewFinalPrice.setText(item.getFinalPrice());
      // Converted to a String so setText gets text; an int there would be taken as a string
      // resource ID.
      binding.textViewItemCount.setText(String.valueOf(item.getCount()));
      View dividerView = binding.divider;
      // A byte is enough because View.VISIBLE is 0 and View.GONE is 8.
      byte dividerVisibility;
      if (hideDivider) {
         dividerVisibility = View.GONE;
      } else {
         dividerVisibility = View.VISIBLE;
      }

      // Set on every bind because recycled holders keep the visibility of the row they showed
      // before.
      dividerView.setVisibility(dividerVisibility);
      // Also set both ways on each bind, so a reused holder never keeps a refund label from an
      // earlier item.
      binding.textViewFoodAtOrderRefund.setVisibility(CommonViewExtensionsKt.orFalse(item.isRefunded()) ? View.VISIBLE : View.GONE);
   }
}
