/*
 * Shows a product variant's non-color options as selectable cards in a RecyclerView. Rows are
 * built from four child views looked up at creation. Each bind sets the label, stroke, check frame
 * and icon from the option's selected and passive flags. Tapping an option that is not passive
 * stores it in selectionListener and passes it to callback. Binding a selected option also stores
 * it there.
 */
package app.product.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.product.Options;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import java.util.List;

import app.resources.DimensionResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.binding2.ItemProductVariantOptionBinding;

public final class VariantOptionAdapter extends RecyclerView.Adapter {
    public final long productId;
    public final String variantName;
    public List options;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Holds the latest selection, whether it came from a tap or from binding a selected option,
     * and carries the product id and variant name.
     */
    public OptionParams selectionListener;

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VariantOptionViewHolder vh = (VariantOptionViewHolder) holder;
        ItemProductVariantOptionBinding b = vh.binding;
        VariantOptionAdapter adapter = vh.adapter;
        List options = adapter.options;
        Options option = (Options) options.get(position);
        if (option.isSelected()) {
            adapter.selectionListener = new OptionParams(adapter.productId, adapter.variantName, option);
        }
        Options item = (Options) adapter.options.get(position);
        MaterialCardView optionCardView = b.productOptionCartView;
        FrameLayout frameLayout = b.optionCheckFrameLayout;
        // item is captured at bind time, so a tap reports the option that held this position when
        // the row was bound.
        optionCardView.setOnClickListener(v -> {
            // Taps on passive options do nothing, so neither selectionListener nor callback is
            // touched.
            if (!item.isPassive()) {
                OptionParams newItem = new OptionParams(adapter.productId, adapter.variantName, item);
                adapter.selectionListener = newItem;
                adapter.callback.invoke(newItem);
            }
        });
        Options item2 = (Options) adapter.options.get(position);
        MaterialTextView textView = b.itemOptionTextView;
        textView.setText(item2.getOptionValueName());
        textView.setEnabled(!item2.isPassive());
        Options item4 = (Options) adapter.options.get(position);
        // A passive option that is still selected gets the thicker 2dp stroke but an unselected
        // card. In every other case the stroke is 1dp and the card's selected state follows the
        // option.
        if (item4.isPassive() && item4.isSelected()) {
            MaterialCardView optionCardView2 = b.productOptionCartView;
            optionCardView2.setStrokeWidth((int) optionCardView2.getResources().getDimension(DimensionResources.dp_2));
            optionCardView.setSelected(false);
        } else {
            MaterialCardView optionCardView3 = b.productOptionCartView;
            optionCardView3.setStrokeWidth((int) optionCardView3.getResources().getDimension(DimensionResources.dp_1));
            optionCardView.setSelected(item4.isSelected());
        }
        Options item5 = (Options) adapter.options.get(position);
        boolean show = item5.isPassive() && item5.isSelected();
        AppCompatImageView optionImageView = b.optionEnableImageView;
        // For a passive selected option the check frame stays visible while the icon and frame are
        // shown unselected. Otherwise all three follow the selected flag, and the frame is GONE
        // when the option is not selected.
        if (show) {
            optionImageView.setSelected(false);
            frameLayout.setSelected(false);
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            optionImageView.setSelected(item5.isSelected());
            frameLayout.setSelected(item5.isSelected());
            frameLayout.setVisibility(item5.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterHelper.from(parent);
        // attachToRoot is false because RecyclerView attaches each row to the list itself.
        View view = inflater.inflate(LayoutIds.item_product_variant_option, parent, false);
        // id is reassigned before each lookup, so the error report names the first child view that
        // could not be found.
        int id = ViewIds.itemOptionTextView;
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.optionCheckFrameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = ViewIds.optionEnableImageView;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.productOptionCartView;
                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        // The root is cast to ConstraintLayout, so the option row layout's root
                        // has to be one.
                        ItemProductVariantOptionBinding binding = new ItemProductVariantOptionBinding((ConstraintLayout) view, textView, frameLayout, imageView, cardView);
                        return new VariantOptionViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached when any lookup returns null, and the report gives that view's resource name.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public VariantOptionAdapter(long productId, String variantName, List options, kotlin.jvm.functions.Function1 callback) {
        super();
        this.productId = productId;
        this.variantName = variantName;
        this.options = options;
        this.callback = callback;
    }
}
