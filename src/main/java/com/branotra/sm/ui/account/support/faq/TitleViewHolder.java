/*
 * Binds a plain section-title row, the adapter's view type 0, by setting its single text view from
 * the item's text.
 */
package com.branotra.sm.ui.account.support.faq;

import androidx.annotation.NonNull;

import app.binding2.TextRowBinding;
import app.holders.BaseFaqViewHolder;
import app.ui.items.BaseItem;
import app.ui.items.TextItem;

import java.util.Objects;

public final class TitleViewHolder extends BaseFaqViewHolder {
    public final TextRowBinding binding;
    public TitleViewHolder(@NonNull TextRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull BaseItem item) {
        Objects.requireNonNull(item);
        // Any item that is not a TextItem throws ClassCastException here.
        TextItem textItem = (TextItem) item;
        binding.textView.setText(textItem.text);
    }
}
