/*
 * Row holder for `SaveRegionAdapter`. It keeps the binding, whose `rootLayout` becomes `itemView`,
 * and the owning adapter, so a row's click can reach that adapter's `tracer`.
 */
package com.branotra.sm.ui.saveRegion;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorViewBinding;

public final class SaveRegionViewHolder extends RecyclerView.ViewHolder {
    public final SaveRegionAdapter adapter;
    public final ErrorViewBinding binding;

    public SaveRegionViewHolder(SaveRegionAdapter saveRegionAdapter, ErrorViewBinding errorViewBinding) {
        super(errorViewBinding.rootLayout);
        this.adapter = saveRegionAdapter;
        this.binding = errorViewBinding;
    }
}
