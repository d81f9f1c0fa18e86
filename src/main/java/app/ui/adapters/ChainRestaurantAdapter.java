/*
 * Shows chain restaurants in a RecyclerView, one row per chain, with the chain's name, its logo
 * and a sponsored label that appears only for sponsored chains. onCreateViewHolder inflates the
 * row, checks that its three child views exist and wraps them in an OrderTrackBinding held by a
 * ChainRestaurantViewHolder. onBindViewHolder fills those views from the model at the given
 * position. Tapping a row passes that chain's action URL to the listener given at construction.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.functions.Function1;
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.OrderTrackBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import errors.ErrorReporter;

import java.util.List;

public final class ChainRestaurantAdapter extends RecyclerView.Adapter<ChainRestaurantViewHolder> {
    /**
     * Stored as passed in. Every position RecyclerView binds indexes into it, so it must not be
     * null and must hold getItemCount() entries.
     */
    public final List<ChainRestaurantUiModel> chains;
    /**
     * Receives the action URL of a tapped row; whatever it returns is ignored.
     */
    public final Function1<Object, Object> listener;

    public ChainRestaurantAdapter(List<ChainRestaurantUiModel> chains, Function1<Object, Object> listener) {
        this.chains = chains;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return chains.size();
    }

    @Override
    public final void onBindViewHolder(ChainRestaurantViewHolder holder, int position) {
        ChainRestaurantUiModel chain = chains.get(position);
        // The name goes to hemenOrderTrackView, the logo to foodOrderTrackView and the label to
        // touchBar. The label is set to VISIBLE or GONE on every bind because holders are reused,
        // and GONE frees its space.
        OrderTrackBinding binding = holder.binding;
        ((AppCompatTextView) binding.hemenOrderTrackView).setText(chain.getName());
        ImageViewExtKt.loadImage((ShapeableImageView) binding.foodOrderTrackView, chain.getLogoUrl(), null, 6);
        ((AppCompatTextView) binding.touchBar).setVisibility(chain.isSponsored() ? View.VISIBLE : View.GONE);
        // The click reads the listener through the holder's adapter, which is this adapter, and
        // sends the chain captured for this bind.
        View root = (ConstraintLayout) binding.root;
        // the first argument selects the click action
        root.setOnClickListener(v -> holder.item.listener.invoke(chain.getActionUrl()));
    }

    @Override
    public final ChainRestaurantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_chain_restaurant, parent, false);
        // id is reassigned just before each lookup and stays put when one fails, so it names the
        // first missing view; a missing name view, for example, reports
        // textViewChainRestaurantName.
        int id = ViewIds.imageViewChainRestaurantLogo;
        ShapeableImageView logoView = (ShapeableImageView) ViewBindings.findChildViewById(contentView, id);
        if (logoView != null) {
            id = ViewIds.textViewChainRestaurantName;
            AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
            if (nameView != null) {
                id = ViewIds.textViewChainRestaurantSponsored;
                AppCompatTextView sponsoredView = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                if (sponsoredView != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) contentView;
                    // last argument selects the layout variant of the shared binding
                    OrderTrackBinding binding = new OrderTrackBinding(layout, logoView, nameView, sponsoredView, 3);
                    return new ChainRestaurantViewHolder(this, binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        ErrorReporter.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
        return null;
    }
}
