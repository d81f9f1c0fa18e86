/*
 * Holds one result row's binding and the adapter that created it. onBindViewHolder reads the click
 * handlers through adapter and the views through binding, whose root card becomes the item view.
 */
package com.branotra.sm.ui.cms.search;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.ItemCmsSearchResultBinding;

public final class CmsSearchResultViewHolder extends RecyclerView.ViewHolder {

    public final CmsSearchResultAdapter adapter;

    public final ItemCmsSearchResultBinding binding;

    public CmsSearchResultViewHolder(CmsSearchResultAdapter adapter, ItemCmsSearchResultBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
