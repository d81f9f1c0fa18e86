/*
 * Recycler view holder that keeps a TextBinding and uses the binding's root as its item view.
 */
package com.branotra.sm.ui.inbox.all;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextBinding;

public final class InboxItemViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public InboxItemViewHolder(TextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
