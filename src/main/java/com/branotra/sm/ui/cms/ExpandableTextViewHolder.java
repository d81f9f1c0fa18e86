package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.view.ShowMoreTextView;

import bindings.AccountHeaderBinding;

/**
 * The item view is binding.payload, and the cast throws unless the payload is a ShowMoreTextView.
 */
public final class ExpandableTextViewHolder extends RecyclerView.ViewHolder {

    public final AccountHeaderBinding binding;

    public ExpandableTextViewHolder(AccountHeaderBinding binding) {
        super((ShowMoreTextView) binding.payload);
        this.binding = binding;
    }
}
