/*
 * Shows trending keywords as chips in a ListAdapter. Each chip's text is the keyword, and a tap
 * passes that item to onKeywordClick. List updates are diffed with TrendKeywordDiffCallback, which
 * treats items that are equal under equals as the same item.
 */
package com.branotra.sm.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import com.google.android.material.chip.Chip;
import com.branotra.sm.data.model.response.foodsearch.trendkeywords.TrendKeywordsV2Response;

import app.binding2.TrendKeywordItemBinding;

/**
 * App's {@see androidx.recyclerview.widget.RecyclerView.Adapter} for displaying trend keywords as chips.
 */
public final class TrendKeywordAdapter extends ListAdapter<TrendKeywordsV2Response, TrendChipViewHolder> {
    public final Function1 onKeywordClick;

    /**
     * Creates a new {@see androidx.recyclerview.widget.RecyclerView.Adapter}.
     *
     * @param onKeywordClick {@see Function1} kept for keyword clicks.
     */
    public TrendKeywordAdapter(final Function1 onKeywordClick) {
        // Items count as the same, and unchanged, whenever equals is true, so only changed entries
        // are rebound.
        super(TrendKeywordDiffCallback.INSTANCE);
        this.onKeywordClick = onKeywordClick;
    }

    @Override
    public TrendChipViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        TrendKeywordItemBinding binding = TrendKeywordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrendChipViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrendChipViewHolder holder, final int position) {
        TrendKeywordsV2Response item = getItem(position);
        Chip chip = holder.binding.chipTrendyKeywords;
        TrendKeywordAdapter adapter = holder.adapter;
        chip.setText(item.getKeyword());
        // The lambda captures the item bound at this position. Rebinding the chip replaces the
        // listener, so a tap sends the current item.
        chip.setOnClickListener(v -> adapter.onKeywordClick.invoke(item));
    }


}
