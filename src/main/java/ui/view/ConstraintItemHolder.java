/*
 * Keeps a binding, a listener and a StoreTextProvider for an expandable row whose root is a
 * ConstraintLayout.
 */
package ui.view;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.expandable.ExpandableViewHolder;

import kotlin.jvm.functions.Function0;

import text.StoreTextProvider;

import common.BaseBinding;

public final class ConstraintItemHolder extends ExpandableViewHolder {
    public final BaseBinding binding;
    public final Function0 listener;
    public final StoreTextProvider config;

    public ConstraintItemHolder(BaseBinding binding, Function0 listener, StoreTextProvider config) {
        super((ConstraintLayout) binding.root);
        // getClass throws NullPointerException if config or the root view is null, though only
        // after super has already received the root.
        config.getClass();
        binding.root.getClass();
        this.binding = binding;
        this.listener = listener;
        this.config = config;
    }
}
