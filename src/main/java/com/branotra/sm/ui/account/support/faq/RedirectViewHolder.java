/*
 * Binds a FAQ row that opens another FAQ group screen when tapped. For a ParentItem, bind shows
 * the question text and sets a click listener that passes the host a new FaqGroupByFragment
 * holding the item's FAQ response. It also records the row's index and last index, which the
 * post-bind hook then uses to pick the border and divider. Items of any other type leave the view
 * as it was.
 */
package com.branotra.sm.ui.account.support.faq;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.faq.FaqResponse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.resources.DrawableIds;
import app.holders.BaseFaqViewHolder;
import app.ui.items.BaseItem;
import app.ui.items.ParentItem;
import android.os.Bundle;
import common.BaseBinding;

import java.util.Objects;

public final class RedirectViewHolder extends BaseFaqViewHolder {
    public final BaseBinding binding;
    public final FaqFragmentHost callback;
    public Integer itemIndex;
    public Integer maxIndex;


    public RedirectViewHolder(@NonNull BaseBinding binding, FaqFragmentHost callback) {
        super(binding.getRoot());
        this.callback=Objects.requireNonNull(callback);
        this.binding = binding;
        this.itemIndex = this.maxIndex = 0;
    }

    @Override
    public void bind(@NonNull BaseItem item) {
        Objects.requireNonNull(item);
        // An item that is not a ParentItem skips all of the binding below, including the hook.
        ParentItem parentItem=item instanceof ParentItem?(ParentItem)item:null;
        if(parentItem!=null){
            MaterialTextView textView=(MaterialTextView) binding.second;
            FaqResponse faqResponse=parentItem.faq.getData();
            textView.setText(faqResponse!=null?faqResponse.getQuestion():null);
            textView.setOnClickListener(v -> {
                FaqGroupByFragment faqFragment = new FaqGroupByFragment();
                Bundle faqArgs = new Bundle();
                // The argument comes from getFaqResponse while the shown text comes from
                // faq.getData(); the cast throws if that response is not Serializable.
                faqArgs.putSerializable("ARGS_FAQ", (java.io.Serializable) parentItem.getFaqResponse());
                faqFragment.setArguments(faqArgs);
                this.callback.attachHost(faqFragment);
            });
            this.itemIndex=((ParentItem) item).index;
            // Example: count 3 gives maxIndex 2, so index 2 gets the bottom border; a null count
            // gives null and no row matches it.
            this.maxIndex=((ParentItem) item).count!=null?((ParentItem) item).count-1:null;
            this.bindListener = () -> {
                Integer position = this.itemIndex;
                LinearLayout parent = (LinearLayout) this.binding.root;
                View divider = this.binding.first;
                // Index 0 is checked first, so a single-row group (count 1) gets only the top
                // border.
                if (Objects.equals(position, 0)) {
                    divider.setVisibility(View.GONE);
                    parent.setBackground(ContextCompat.getDrawable(parent.getContext(), DrawableIds.bg_top_rounded_border));
                    return;
                } else if (Objects.equals(position, this.maxIndex)) {
                    divider.setVisibility(View.GONE);
                    parent.setBackground(ContextCompat.getDrawable(parent.getContext(), DrawableIds.bg_bottom_rounded_border));
                    return;
                }
                divider.setVisibility(View.VISIBLE);
                parent.setBackground(ContextCompat.getDrawable(parent.getContext(), DrawableIds.bg_left_and_right_side_border));
            };
        }
    }
}
