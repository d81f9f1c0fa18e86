/*
 * Lists a pickup store's warehouse attributes as highlight rows, each with an icon and a title.
 * onCreateViewHolder inflates a row, checks that its three views exist and wraps them in an
 * OrderTrackBinding held by a HighlightViewHolder. onBindViewHolder reads the attribute at the
 * bound position from the adapter's current list and fills that binding. Item comparison is left
 * to the DiffUtil callback given to the constructor.
 */
package app.pickupstore.highlight;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.OrderTrackBinding;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.pickupstore.detail.WarehouseAttribute;
import com.branotra.sm.util.ext.ImageViewExtKt;

public final class FeaturedHighlightAdapter extends ListAdapter {
    /**
     * Shared callback instance that callers can pass to the constructor.
     */
    public static final WarehouseAttributeDiffCallback diffCallback = new WarehouseAttributeDiffCallback();

    public FeaturedHighlightAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HighlightViewHolder highlightViewHolder = (HighlightViewHolder)viewHolder;
        highlightViewHolder.getClass();
        // The current list is the last one submitted to this ListAdapter, and RecyclerView only
        // binds positions within its size.
        WarehouseAttribute warehouseAttribute = (WarehouseAttribute)this.getCurrentList().get(position);
        warehouseAttribute.getClass();
        OrderTrackBinding binding = highlightViewHolder.binding;
        ((MaterialTextView)binding.foodOrderTrackView).setText(warehouseAttribute.getTitle());
        ImageViewExtKt.loadImage((AppCompatImageView)binding.touchBar, warehouseAttribute.getIcon(), null, 6);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View view = LayoutInflaterHelper.from(parent).inflate(LayoutIds.layout_pick_up_store_featured_highlight_item, parent, false);
        // viewId is updated before each lookup, so a failure names the id that was missing.
        int viewId = ViewIds.frameLayoutFeaturedHighlightIcon;
        // The icon frame is only required to exist and is handed to the binding.
        FrameLayout iconFrame = (FrameLayout)ViewBindings.findChildViewById(view, viewId);
        if (iconFrame != null) {
            viewId = ViewIds.imageViewFeaturedHighlightIcon;
            AppCompatImageView iconView = (AppCompatImageView)ViewBindings.findChildViewById(view, viewId);
            if (iconView != null) {
                viewId = ViewIds.textViewFeaturedHighlightName;
                MaterialTextView nameView = (MaterialTextView)ViewBindings.findChildViewById(view, viewId);
                if (nameView != null) {
                    OrderTrackBinding binding = new OrderTrackBinding((ViewGroup)(ConstraintLayout)view, (Object)iconFrame, (Object)iconView, nameView, 29);
                    return new HighlightViewHolder(binding);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }
}
