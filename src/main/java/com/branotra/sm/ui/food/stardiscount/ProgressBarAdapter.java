package com.branotra.sm.ui.food.stardiscount;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import app.binding2.z9_2;

public final class ProgressBarAdapter extends RecyclerView.Adapter {

    public final List progresses;

    public ProgressBarAdapter(List progresses) {
        this.progresses = progresses;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = j.a_2.a(parent).inflate(kh.w.item_star_discount_progress_bar, parent, false);
        int id = kh.u.linearProgressIndicatorStarDiscountProgress;
        LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
        if (indicator != null) {
            z9_2 binding = new z9_2(4, (ConstraintLayout) view, indicator);
            return new ProgressViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProgressViewHolder holder = (ProgressViewHolder) viewHolder;
        // Entries must be Number. intValue truncates, so 42.9 shows as 42.
        int progress = ((Number) progresses.get(position)).intValue();
        ((LinearProgressIndicator) holder.binding.c_3).setProgress(progress);
    }

    @Override
    public final int getItemCount() {
        return progresses.size();
    }
}
