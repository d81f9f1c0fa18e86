/*
 * Shows a mixed list of cuisine entries and sponsored-restaurant entries, using view type 0 for
 * cuisine items and 1 for sponsored items. Subclasses decide how cuisine rows are inflated and
 * held through createBinding and createViewHolder, and they supply the modifier and height given
 * to each sponsored holder. Sponsored rows are plain ComposeViews whose content is set again on
 * every bind from the item at that position. Cuisine rows bind through BindingViewHolder.bind.
 */
package app.dynamicpage.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.data.model.response.food.CuisinesAdapterItem;

import kotlin.jvm.functions.Function1;
import logging.Logger2;

import java.util.List;
import java.util.Objects;

public abstract class BaseCuisinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CuisinesAdapterItem> items;
    /**
     * Passed unchanged into every sponsored holder; this class never calls it.
     */
    public final Function1 callback;

    public BaseCuisinesAdapter(@NonNull List<CuisinesAdapterItem> items,
                               @Nullable Function1 callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Type numbers must match the cases in onCreateViewHolder; any other item subtype goes to
        // Logger2.unreachable and, if that returns, falls back to type 0.
        CuisinesAdapterItem item = items.get(position);
        if (item instanceof CuisinesAdapterItem.CuisineItem) {
            return 0; // Normal view type
        } else if (item instanceof CuisinesAdapterItem.SponsoredRestaurantItem) {
            return 1; // Sponsored view type
        } else {
            Logger2.unreachable();
        }
        return 0;
    }

    /**
     * Read each time a sponsored holder is created, not at bind time, so each holder keeps the
     * value current when it was made; getHeight works the same way.
     */
    public abstract Modifier getModifier();

    public abstract float getHeight();

    /**
     * Called with the parent for each new cuisine row; its result goes straight into
     * createViewHolder.
     */
    public abstract ViewBinding createBinding(ViewGroup parent);

    public abstract BindingViewHolder createViewHolder(ViewBinding binding);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on the item's subtype matching the holder built for its view type,
        // which getItemViewType ensures.
        CuisinesAdapterItem item = items.get(position);

        if (item instanceof CuisinesAdapterItem.CuisineItem cuisineItem) {
            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            viewHolder.bind(cuisineItem.getItem());
        } else if (item instanceof CuisinesAdapterItem.SponsoredRestaurantItem sponsoredRestaurantItem) {
            ComposeSponsoredViewHolder viewHolder = (ComposeSponsoredViewHolder) holder;
            // The content is replaced on each bind, so a reused ComposeView redraws for the new
            // sponsored item; the holder and the item are both handed to the content.
            viewHolder.composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1565786674, true,
                    new SponsoredRestaurantComposable(viewHolder, sponsoredRestaurantItem, 0)));
        } else {
            Logger2.unreachable();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case 0:
                vh = createViewHolder(createBinding(parent));
                break;
            case 1:
                // Built with the parent's context, no attribute set and no default style.
                ComposeView composeView = new ComposeView(Objects.requireNonNull(parent.getContext()), null, 0);
                composeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Keeps the composition while the row is detached and reattached during scrolling,
                // and disposes it only when the view tree's lifecycle owner is destroyed.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                Modifier modifier = getModifier();
                float height = getHeight();
                vh = new ComposeSponsoredViewHolder(composeView, callback, height, modifier);
                break;
            default:
                // vh stays null if Logger2.fail returns.
                Logger2.fail("Unknown view type: " + viewType);
                break;
        }
        return vh;
    }
}
