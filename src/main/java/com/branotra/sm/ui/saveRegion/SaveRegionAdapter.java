/*
 * RecyclerView adapter over a list given at construction. `onCreateViewHolder` inflates
 * item_save_region_addresses, finds `cityNameTextView`, and wraps both in an `ErrorViewBinding`
 * inside a `SaveRegionViewHolder`. `onBindViewHolder` writes the item's name into that text view
 * and sets the click listener. `getItemCount` reads the list size at each call.
 */
package com.branotra.sm.ui.saveRegion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.ErrorViewBinding;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import errors.ErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One row per AdapterItem showing its name. A tap hands the item to the callback the screen gave.
 */
public final class SaveRegionAdapter extends RecyclerView.Adapter {
    /**
     * `Objects.requireNonNull` returns its argument, so this is the caller's list and not a copy.
     * A null list fails in the constructor.
     */
    public final List<AdapterItem> items;
    /**
     * Called with the tapped `AdapterItem`; the adapter never reads its result.
     */
    public final Function1<AdapterItem, Unit> tracer;

    public SaveRegionAdapter(ArrayList items, Function1<AdapterItem, Unit> tracer) {
        this.items = (List) Objects.requireNonNull(items);
        this.tracer = tracer;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SaveRegionViewHolder saveRegionViewHolder = (SaveRegionViewHolder) holder;
        Objects.requireNonNull(saveRegionViewHolder);
        AdapterItem adapterItem = this.items.get(position);
        Objects.requireNonNull(adapterItem);
        ErrorViewBinding errorViewBinding = saveRegionViewHolder.binding;
        errorViewBinding.errorMessageTextView.setText(adapterItem.getName());
        // The listener is replaced on every bind, so a recycled row reports the item bound most
        // recently. It reaches `tracer` through the holder's adapter, which `onCreateViewHolder`
        // set to this adapter.
        errorViewBinding.rootLayout.setOnClickListener(v -> saveRegionViewHolder.adapter.tracer.invoke(adapterItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Objects.requireNonNull(viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_save_region_addresses, viewGroup, false);
        int cityNameTextView = ViewIds.cityNameTextView;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, cityNameTextView);
        if (materialTextView != null) {
            return new SaveRegionViewHolder(this, new ErrorViewBinding((ConstraintLayout) inflate, materialTextView, 1));
        }
        // If the layout lacks `cityNameTextView`, the missing id's resource name is reported and
        // null is returned instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(cityNameTextView)));
        return null;
    }
}
