/*
 * Holds a DelegatingHolder whose root must be a LinearLayoutCompat, because the constructor casts
 * it to become the item view.
 */
package com.branotra.sm.ui.cms;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.DelegatingHolder;

public final class CmsLinearViewHolder extends RecyclerView.ViewHolder {
    public final DelegatingHolder binding;

    public CmsLinearViewHolder(DelegatingHolder binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }


}
