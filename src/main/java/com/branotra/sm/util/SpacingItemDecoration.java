/*
 * Abstract RecyclerView item decoration that stores one final spacing value for subclasses.
 */
package com.branotra.sm.util;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }
}
