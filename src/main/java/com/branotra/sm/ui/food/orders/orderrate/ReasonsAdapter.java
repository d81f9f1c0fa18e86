/*
 * Shows score reasons as a list of checkboxes, keeping each item's checked state in the items
 * list. Rows are inflated and bound by hand in onCreateViewHolder. Binding sets the label and
 * checked state while the checkbox listener is detached, then attaches a ReasonCheckListener for
 * that position. clearSelections unchecks every item and rebinds all rows.
 */
package com.branotra.sm.ui.food.orders.orderrate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.feedbacks.ScoreReasonsItem;

import java.util.Iterator;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.binding2.ItemRateFoodOrderComplaintsBinding;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

public final class ReasonsAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, since the constructor stores the caller's list without copying it;
     * ReasonCheckListener writes into these items, so the caller's list holds the selections.
     */
    public final List<ScoreReasonsItem> items;
    /**
     * Formatted into the title string shown on the first row.
     */
    public final String orderTitle;

    public ReasonsAdapter(List<ScoreReasonsItem> items, String orderTitle) {
        super();
        this.items = items;
        this.orderTitle = orderTitle;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReasonViewHolder viewHolder = (ReasonViewHolder) holder;
        ScoreReasonsItem data = this.items.get(position);
        ReasonsAdapter adapter = viewHolder.adapter;
        ItemRateFoodOrderComplaintsBinding binding = viewHolder.binding;
        View reasonLabel = binding.title;
        MaterialCheckBox reasonCheckBox = binding.checkBox;
        // Only the first row shows the section title.
        reasonLabel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        reasonCheckBox.setText(data.getLabel());
        // Removing the listener before setChecked stops a recycled row's old listener from firing
        // and writing this state into another position's item.
        reasonCheckBox.setOnCheckedChangeListener(null);
        reasonCheckBox.setChecked(data.isChecked());
        // The title text is set on every row, even though it is visible only on the row at
        // position 0.
        binding.title.setText(viewHolder.itemView.getContext().getString(StringResources.food_rate_complaint_title, adapter.orderTitle));
        reasonCheckBox.setOnCheckedChangeListener(new ReasonCheckListener(adapter, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_rate_food_order_complaints, parent, false);
        // i always holds the ID currently being looked up, so the report names the first view that
        // was not found.
        int i = ViewIds.materialCheckboxRateFoodOrderItem;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, i);
        if (materialCheckBox != null) {
            i = ViewIds.materialTextViewRateFoodOrderItemTitle;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView != null) {
                ItemRateFoodOrderComplaintsBinding baseBinding = new ItemRateFoodOrderComplaintsBinding((LinearLayout) view, materialCheckBox, materialTextView);
                return new ReasonViewHolder(this, baseBinding);
            }
        }
        // When either view is missing, this reports the resource name and returns null instead of
        // a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public final void clearSelections() {
        Iterator<ScoreReasonsItem> it = this.items.iterator();
        while (it.hasNext()) {
            it.next().setChecked(false);
        }
        // Rebinds every row so the visible checkboxes show the cleared state; with an empty list
        // it only sends the notification.
        notifyDataSetChanged();
    }
}
