/*
 * Shows a store's warehouse attributes as rows, one row per item, each with its title. Callers
 * change the public items list directly, and nothing here calls a notify method, so the caller has
 * to tell RecyclerView about changes.
 */
package com.branotra.sm.ui.pickupstore.storedetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.binding2.TextRowBinding;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.pickupstore.detail.WarehouseAttribute;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

import java.util.ArrayList;

public final class ServiceAdapter extends RecyclerView.Adapter {

    /**
     * Raw list that is expected to hold WarehouseAttribute objects; onBindViewHolder casts each
     * entry, so any other type throws when its row is bound.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        WarehouseAttribute warehouseAttribute = (WarehouseAttribute) this.items.get(position);
        holder.binding.textView.setText(warehouseAttribute.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflaterHelper.from(viewGroup);
        View inflate = inflater.inflate(LayoutIds.item_store_detail_service, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null it names the
        // missing view in the message below. For example, if the image view exists but the text
        // view does not, the message names materialTextViewStoreFeature.
        int i = ViewIds.imageViewStoreFeature;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = ViewIds.materialTextViewStoreFeature;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
            if (materialTextView != null) {
                // Only the text view goes into the binding; the image view is checked for presence
                // but not kept.
                return new ServiceViewHolder(new TextRowBinding((ConstraintLayout) inflate, materialTextView, 1));
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
