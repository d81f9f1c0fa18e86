/*
 * Shows each FeedbackReason as one tappable text row in a RecyclerView. Tapping a row passes that
 * reason to the listener given at construction. Row views are inflated from the reason item layout
 * and wrapped in ReasonViewHolder.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import app.binding2.ItemOrderDetailContactFormReasonBinding;

import com.branotra.sm.data.model.FeedbackReason;
import kotlin.jvm.functions.Function1;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import java.util.ArrayList;

public final class ReasonAdapter extends RecyclerView.Adapter {
    public final ArrayList reasons;
    public final Function1<FeedbackReason, kotlin.Unit> listener;

    public ReasonAdapter(ArrayList reasons, Function1<FeedbackReason, kotlin.Unit> listener) {
        super();
        this.reasons = reasons;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return reasons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReasonViewHolder viewHolder = (ReasonViewHolder) holder;
        ItemOrderDetailContactFormReasonBinding binding = viewHolder.binding;
        // reasons is an untyped list; each element must be a FeedbackReason, or this cast throws
        // ClassCastException.
        FeedbackReason reason = (FeedbackReason) this.reasons.get(position);
        binding.root.setText(reason.getMessage());
        // Each bind sets a new listener that captures this row's reason, so a recycled row reports
        // the reason it now shows.
        binding.root.setOnClickListener(v -> listener.invoke(reason));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_order_detail_contact_form_reason, parent, false);
        if (view != null) {
            // The item layout's root must be a TextView; it is the binding's root.
            TextView textView = (TextView) view;
            ItemOrderDetailContactFormReasonBinding binding = new ItemOrderDetailContactFormReasonBinding(textView);
            return new ReasonViewHolder(binding);
        }
        // If inflation gives null, the null is reported and no holder is returned.
        ErrorReporter.reportNull("rootView");
        return null;
    }
}
