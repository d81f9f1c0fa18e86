/*
 * Holds a DelegatingHolder whose child must be a ShowMoreTextView; the constructor casts it to
 * become this row's item view.
 */
package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.view.ShowMoreTextView;

import app.dispatch2.DelegatingHolder;

public final class ExpandableTextViewHolder extends RecyclerView.ViewHolder {

    public final DelegatingHolder binding;

    public ExpandableTextViewHolder(DelegatingHolder binding) {
        super((ShowMoreTextView) binding.child);
        this.binding = binding;
    }
}
