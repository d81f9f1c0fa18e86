/*
 * Shows highlighted-filter banners as cards in a list diffed by HighlightedFilterDiffCallback.
 * onCreateViewHolder inflates the card, finds its icon and name views and wraps them in an
 * OrderTrackBinding inside a HighlightedFilterViewHolder. onBindViewHolder fills those views from
 * the item's banner and sends each card tap, as a HighlightedFiltersClick, to the function given
 * at construction.
 */
package app.dynamicpage.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.data.model.HighlightedFiltersClick;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.OrderTrackBinding;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import inflation.LayoutInflaterHelper;

import errors.ErrorReporter;

import kotlin.jvm.functions.Function1;

public final class HighlightedFilterAdapter extends ListAdapter {

    /**
     * A single shared instance serves every adapter, because the callback holds no state of its
     * own.
     */
    public static final HighlightedFilterDiffCallback DIFF_CALLBACK = new HighlightedFilterDiffCallback();
    /**
     * Receives a HighlightedFiltersClick for each card tap; whatever it returns is ignored.
     */
    public final Function1<Object, Object> foodCallbackAdapter;

    public HighlightedFilterAdapter(Function1<Object, Object> foodCallbackAdapter) {
        super(DIFF_CALLBACK);
        this.foodCallbackAdapter = foodCallbackAdapter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_highlighted_filter, parent, false);
        MaterialCardView cardView = (MaterialCardView) view;
        // missingId always holds the id currently being looked up, so a failed lookup reports
        // exactly that view.
        int missingId = ViewIds.imageViewHighlightedFilterIcon;
        ImageView icon = ViewBindings.findChildViewById(view, missingId);
        if (icon != null) {
            missingId = ViewIds.textViewHighlightedFilterName;
            TextView name = ViewBindings.findChildViewById(view, missingId);
            if (name != null) {
                // The binding built here keeps the found child views, so onBindViewHolder reads
                // them through its fields instead of searching the view again.
                OrderTrackBinding binding = new OrderTrackBinding(cardView, cardView, icon, name, 11);
                return new HighlightedFilterViewHolder(binding);
            }
        }
        // Reached only when the icon or the name view is absent from the inflated layout.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HighlightedFilterViewHolder holder = (HighlightedFilterViewHolder) viewHolder;
        HighlightedFilterItem item = (HighlightedFilterItem) getItem(position);
        Function1<Object, Object> callback = this.foodCallbackAdapter;
        OrderTrackBinding binding = holder.binding;
        TextView nameView = (TextView) binding.touchBar;
        Banner banner = item.banner;
        nameView.setText(banner.getIdentifier());
        ImageViewExtKt.loadImage((ImageView) binding.hemenOrderTrackView, banner.getImageUrl(), null, 6);
        MaterialCardView card = (MaterialCardView) binding.foodOrderTrackView;
        // The listener is replaced on each bind so it captures the current item, and the position
        // is read at click time, so it reflects moves made after binding.
        card.setOnClickListener(v -> {
            callback.invoke(new HighlightedFiltersClick(holder.getBindingAdapterPosition(), item.banner));
        });
        Context context = card.getContext();
        // Every card gets the same basic_color_300 stroke, whatever its banner.
        card.setStrokeColor(ContextCompat.getColor(context, ColorResources.basic_color_300));
    }
}
