/*
 * Shows one color swatch per option of a product variant in a RecyclerView. onCreateViewHolder
 * inflates the row layout and builds its binding from four child views it looks up.
 * onBindViewHolder then sets the option image, label, stroke and check mark from the option's
 * selected flag and sends taps to the colors callback. Binding a selected option also stores it in
 * selectionListener, tagged with the adapter's product id and variant name. That field therefore
 * holds the most recently bound selected option.
 */
package app.product.options;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ItemProductVariantColorBinding;


import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.product.Options;
import coil3.request.ImageRequest;
import com.branotra.sm.util.ext.ImageViewExtKt;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import java.util.List;

import logging.Logger2;

import app.resources.DimensionResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VariantColorAdapter extends RecyclerView.Adapter {
    public final long productId;
    public final String variantName;
    /**
     * Called with an OptionParams for the tapped swatch. The adapter itself does not change which
     * option is marked selected when a swatch is tapped.
     */
    public final kotlin.jvm.functions.Function1 colors;
    /**
     * Read on every bind and count, and each item is cast to Options.
     */
    public List options;
    /**
     * Stays null until a selected option is bound, and each later bind of a selected option
     * overwrites it.
     */
    public OptionParams selectionListener;

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VariantColorViewHolder vh = (VariantColorViewHolder) holder;
        ItemProductVariantColorBinding b = vh.binding;
        // All reads go through the holder's adapter reference, which onCreateViewHolder sets to
        // this adapter.
        VariantColorAdapter adapter = vh.adapter;
        List options = adapter.options;
        Options option = (Options) options.get(position);
        if (option.isSelected()) {
            adapter.selectionListener = new OptionParams(adapter.productId, adapter.variantName, option);
        }
        Options item = (Options) adapter.options.get(position);
        AppCompatImageView imgView = b.itemVariantImageView;
        FrameLayout frameLayout = b.variantColorCheckFrameLayout;
        MaterialCardView cardView = b.productVariantCartView;
        // The same fallback drawable is shown while the image loads and if loading fails.
        Drawable defaultDrawable = ContextCompat.getDrawable(imgView.getContext(), DrawableIds.ic_default_variant_color);
        // If the drawable cannot be resolved, Logger2.fail is called and none of the row's image,
        // label, click or selection state is set during this bind.
        if (defaultDrawable != null) {
            ImageViewExtKt.loadImage(
                    b.itemVariantImageView,
                    item.getOptionValueImageUrl(),
                    (kotlin.jvm.functions.Function1<ImageRequest.Builder, kotlin.Unit>) builder -> {
                        builder.placeholder(coil3.Image_androidKt.asImage(defaultDrawable));
                        builder.error(coil3.Image_androidKt.asImage(defaultDrawable));
                        return kotlin.Unit.INSTANCE;
                    },
                    2
            );
            Options option0 = (Options) adapter.options.get(position);
            // The listener captures option0 from this bind, so a tap reports the option that sat
            // at this position when the row was bound.
            cardView.setOnClickListener(v -> {
                MaterialCardView colorCard = vh.binding.productVariantCartView;
                // Only the tapped swatch's stroke is set here. getDimension returns pixels, and
                // the int cast drops the fraction.
                colorCard.setStrokeWidth((int) colorCard.getResources().getDimension(DimensionResources.dp_2));
                OptionParams params = new OptionParams(adapter.productId, adapter.variantName, option0);
                adapter.colors.invoke(params);
            });
            Options item2 = (Options) adapter.options.get(position);
            MaterialTextView textView = b.itemVariantColorTextview;
            textView.setText(item2.getOptionValueName());
            Options item3 = (Options) adapter.options.get(position);
            MaterialCardView card = b.productVariantCartView;
            card.setSelected(item3.isSelected());
            // Every bind sets the width again, 2dp for the selected swatch and 1dp for the others,
            // so a recycled row never keeps a width left by an earlier bind or tap.
            if (item3.isSelected()) {
                MaterialCardView card2 = b.productVariantCartView;
                card2.setStrokeWidth((int) card2.getResources().getDimension(DimensionResources.dp_2));
            } else {
                MaterialCardView card3 = b.productVariantCartView;
                card3.setStrokeWidth((int) card3.getResources().getDimension(DimensionResources.dp_1));
            }
            Options item4 = (Options) adapter.options.get(position);
            FrameLayout checkFrame = b.variantColorCheckFrameLayout;
            checkFrame.setSelected(item4.isSelected());
            // GONE rather than INVISIBLE, so the check frame takes up no layout space on
            // unselected swatches.
            checkFrame.setVisibility(item4.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            Logger2.fail("Required value was null.");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterHelper.from(parent);
        // attachToRoot is false because RecyclerView attaches each row to the list itself.
        View view = inflater.inflate(LayoutIds.item_product_variant_color, parent, false);
        // id is reassigned before each lookup, so the error report names the first child view that
        // could not be found.
        int id = ViewIds.itemVariantColorTextview;
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.itemVariantImageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIds.productVariantCartView;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (cardView != null) {
                    id = ViewIds.variantColorCheckFrameLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        // The root view is cast to ConstraintLayout, so the row layout's root has
                        // to be one.
                        ItemProductVariantColorBinding binding = new ItemProductVariantColorBinding((ConstraintLayout) view, textView, imageView, cardView, frameLayout);
                        return new VariantColorViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null, and the report carries the resource
        // name of that view's id.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The options list is kept by reference rather than copied, so it is read at bind time, not at
     * construction.
     */
    public VariantColorAdapter(long productId, String variantName, List options, kotlin.jvm.functions.Function1 colors) {
        super();
        this.productId = productId;
        this.variantName = variantName;
        this.colors = colors;
        this.options = options;
    }
}
