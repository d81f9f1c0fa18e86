/*
 * RecyclerView adapter that shows one row per entry of a list of DiscountItem objects.
 * onCreateViewHolder inflates the discount row layout, looks up its amount and title text views
 * and wraps them in a binding held by a DiscountViewHolder. onBindViewHolder then writes the title
 * and amount of the item at the row's position and colors both texts with that item's color
 * resource. The list is read on every count and bind, so a change to it shows only after the
 * adapter is notified.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.order.model.DiscountItem;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.ArrayList;

import app.binding2.StarDiscountCountdownBinding;
import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import inflation.LayoutInflaterHelper;

public final class DiscountAdapter extends RecyclerView.Adapter {
    /**
     * Read on every size and bind call; the adapter keeps this list rather than a copy of its
     * contents.
     */
    public final ArrayList discounts;

    public DiscountAdapter(ArrayList arrayList) {
        this.discounts = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.discounts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView adds the row view to the parent
        // itself.
        View view = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_order_discount, viewGroup, false);
        // viewId always holds the id being checked, so if a lookup fails the report below names
        // that view.
        int viewId = ViewIds.textViewDiscountAmount;
        MaterialTextView amountTextView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
        if (amountTextView != null) {
            viewId = ViewIds.textViewDiscountTitle;
            MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
            // Both child views must be present; if either lookup returns null, control falls
            // through to the error report.
            if (titleTextView != null) {
                return new DiscountViewHolder(new StarDiscountCountdownBinding((ConstraintLayout) view, amountTextView, titleTextView, 1));
            }
        }
        // For example, if the amount view is found but the title view is not, viewId still holds
        // the title id and the message names the title view; the method then returns null instead
        // of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DiscountViewHolder discountViewHolder = (DiscountViewHolder) viewHolder;
        // getClass() dereferences the holder, so a null holder fails here with a
        // NullPointerException before any view is touched.
        discountViewHolder.getClass();
        // The position i indexes the list directly and must be below getItemCount(), which is the
        // list size.
        DiscountItem discountItem = (DiscountItem) this.discounts.get(i);
        StarDiscountCountdownBinding starDiscountCountdownBinding = discountViewHolder.binding;
        TextView titleTextView = starDiscountCountdownBinding.countdownLabelTextView;
        titleTextView.setText(discountItem.getTitle());
        // Title and amount take the same color resource from the item, so both texts of a row
        // share one color.
        CommonViewExtensionsKt.setTextColorRes(titleTextView, discountItem.getTextColor());
        TextView amountTextView = starDiscountCountdownBinding.countdownTextView;
        amountTextView.setText(discountItem.getAmount());
        CommonViewExtensionsKt.setTextColorRes(amountTextView, discountItem.getTextColor());
    }
}
