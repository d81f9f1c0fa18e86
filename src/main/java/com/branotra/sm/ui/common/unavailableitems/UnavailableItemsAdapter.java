/*
 * Shows unavailable cart line items in a RecyclerView, diffing updates with
 * UnavailableItemDiffCallback. onCreateViewHolder inflates the row layout and wires its three
 * child views into a binding. onBindViewHolder loads the product image, or a placeholder chosen by
 * company type. setTextViews then fills in the name and a quantity line built from the previous
 * and removed counts plus a localized unit label.
 */
package com.branotra.sm.ui.common.unavailableitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding2.UnavailableProductBinding;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.cart.UnavailableLineItem;
import com.branotra.sm.util.ext.CommonExt;
import com.branotra.sm.util.ext.CompanyTypes;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.Map;

public final class UnavailableItemsAdapter extends ListAdapter<UnavailableLineItem, UnavailableItemViewHolder> {
    public final Context context;
    /**
     * Used only to pick which placeholder drawable appears when an item has no image.
     */
    public final CompanyStore.CompanyType companyType;

    public UnavailableItemsAdapter(Context context, CompanyStore.CompanyType companyType) {
        super(UnavailableItemDiffCallback.INSTANCE);
        this.context = context;
        this.companyType = companyType;
    }

    @Override
    public final UnavailableItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_unavailable_product, parent, false);
        int id = ViewIds.imageViewUnavailableProductIcon;
        // Each lookup reuses id, so when a view is missing the report below names that view; for
        // example, a missing name view leaves id at textViewUnavailableProductName.
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.textViewUnavailableProductName;
            MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (nameView != null) {
                id = ViewIds.textViewUnavailableRemovedProductCount;
                MaterialTextView countView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (countView != null) {
                    UnavailableProductBinding binding = new UnavailableProductBinding((ConstraintLayout) view, imageView, nameView, countView);
                    return new UnavailableItemViewHolder(this, binding);
                }
            }
        }
        // Reached only when a required child view is missing; the error is reported and no holder
        // is returned.
        ErrorReporter.report("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onBindViewHolder(UnavailableItemViewHolder holder, int position) {
        UnavailableLineItem item = getItem(position);
        UnavailableProductBinding orderTrackBinding = holder.binding;
        UnavailableItemsAdapter adapter = holder.adapter;
        Context context = adapter.context;
        Map<String, String> dimensionImageUrlMap = item.getDimensionImageUrlMap();
        // Only the "CART" entry of the image map is used; a null map, a missing key or an empty
        // URL falls through to the placeholder.
        String imageUrl = dimensionImageUrlMap != null ? dimensionImageUrlMap.get("CART") : null;
        if (imageUrl != null && imageUrl.length() != 0) {
            ImageViewExtKt.loadImage(orderTrackBinding.imageViewUnavailableProductIcon, imageUrl, null, 6);
        } else {
            // Food companies get the food placeholder, and every other company type gets the
            // generic photo placeholder.
            int placeholder = CompanyTypes.isFoodCompany(adapter.companyType)
                    ? DrawableIds.ic_food_placeholder
                    : DrawableIds.ic_photo_placeholder;
            (orderTrackBinding.imageViewUnavailableProductIcon).setImageDrawable(AppCompatResources.getDrawable(context, placeholder));
        }
        setTextViews(item, holder);
    }

    private void setTextViews(@NonNull UnavailableLineItem item, @NonNull UnavailableItemViewHolder holder) {
        Context context = holder.adapter.context;
        TextView textView = holder.binding.textViewUnavailableProductName;
        TextView textViewRemovedPrevious = holder.binding.textViewUnavailableRemovedProductCount;
        textView.setText(item.getName());
        // When the new quantity, after orZeroLong, is below 1, the count line shows only the
        // all-removed text and no unit label is worked out.
        if (CommonExt.orZeroLong(item.getNewQuantity()) < 1) {
            textViewRemovedPrevious.setText(StringResources.all_removed_text);
            return;
        }
        String unitLabel = item.getUnitLabel();
        String fallbackLabel = "";
        // A missing unit label becomes empty, so it matches neither known unit and both label
        // slots end up empty strings.
        if (unitLabel == null) {
            unitLabel = "";
        }

        // Holds the unit label and its suffixed form
        kotlin.Pair countPair;
        // Matching ignores case, so "KG" and "kg" both map to the kg pair; any other label, such
        // as "lt", fills both slots unchanged.
        if (unitLabel.equalsIgnoreCase("adet")) {
            String pieceLabel = context.getString(StringResources.unit_label_piece);
            String pieceLabelWithSuffix = context.getString(StringResources.unit_label_piece_with_suffix);
            countPair = new kotlin.Pair(pieceLabel, pieceLabelWithSuffix);
        } else if (unitLabel.equalsIgnoreCase("kg")) {
            String kgLabel = context.getString(StringResources.unit_label_kg);
            String kgLabelWithSuffix = context.getString(StringResources.unit_label_kg_with_suffix);
            countPair = new kotlin.Pair(kgLabel, kgLabelWithSuffix);
        } else {
            String itemUnitLabel = item.getUnitLabel();
            if (itemUnitLabel != null) {
                fallbackLabel = itemUnitLabel;
            }
            countPair = new kotlin.Pair(fallbackLabel, fallbackLabel);
        }

        // The format arguments, in order, are the shown previous quantity, the plain unit label,
        // the shown removed quantity and the suffixed unit label; with unit "lt" both labels are
        // "lt".
        textViewRemovedPrevious.setText(context.getString(StringResources.removed_product_count_text,
                item.getShownPreviousQuantity(), countPair.getFirst(), item.getShownRemovedQuantity(), countPair.getSecond()));
    }
}
