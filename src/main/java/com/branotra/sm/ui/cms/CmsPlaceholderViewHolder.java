package com.branotra.sm.ui.cms;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that wraps the given view with no binding or listener attached.
 */
public final class CmsPlaceholderViewHolder extends RecyclerView.ViewHolder {

    /**
     * View Holder class for layout views
     */
    public CmsPlaceholderViewHolder(View view) {
        super(view);
    }
}
