/*
 * RecyclerView adapter that draws one LinearProgressIndicator row per value in progresses.
 * onCreateViewHolder inflates the row and checks the indicator exists before building the binding,
 * and onBindViewHolder sets the indicator from the value at that position.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import android.view.LayoutInflater;

import app.binding2.ItemStarDiscountProgressBarBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ProgressBarAdapter extends RecyclerView.Adapter {

    /**
     * Each element must be a Number; read at bind time, not copied.
     */
    public final List progresses;

    public ProgressBarAdapter(List progresses) {
        this.progresses = progresses;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_star_discount_progress_bar, parent, false);
        int id = ViewIds.linearProgressIndicatorStarDiscountProgress;
        LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
        if (indicator != null) {
            ItemStarDiscountProgressBarBinding binding = new ItemStarDiscountProgressBarBinding((ConstraintLayout) view, indicator);
            return new ProgressViewHolder(binding);
        }
        // A layout without the indicator fails here at creation, with the missing resource named,
        // rather than later at bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProgressViewHolder holder = (ProgressViewHolder) viewHolder;
        // intValue truncates, so 42.9 sets 42; the value goes to the indicator as is, so it should
        // lie within the indicator's range, 0 to 100 unless its max is changed.
        int progress = ((Number) progresses.get(position)).intValue();
        holder.binding.progressIndicator.setProgress(progress);
    }

    @Override
    public final int getItemCount() {
        return progresses.size();
    }
}
