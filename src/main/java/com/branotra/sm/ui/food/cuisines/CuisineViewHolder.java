/*
 * Binds one AllCuisines entry into a cuisine row: it sets the name text, loads the photo, and
 * attaches click listeners that report the entry to the owning CuisinesAdapter. Each call to bind
 * replaces the listeners, so a recycled holder always reports its most recent data.
 */
package com.branotra.sm.ui.food.cuisines;

import android.widget.ImageView;

import app.binding2.CuisineItemBinding;
import com.branotra.sm.data.model.response.food.AllCuisines;
import com.branotra.sm.util.ext.ImageViewExtKt;
import app.dynamicpage.ui.BindingViewHolder;

public final class CuisineViewHolder extends BindingViewHolder {
    public final CuisinesAdapter listener;
    public final CuisineItemBinding binding;

    public CuisineViewHolder(CuisinesAdapter listener, CuisineItemBinding binding) {
        super(binding);
        this.listener = listener;
        this.binding = binding;
    }

    @Override // app.dynamicpage.ui.BindingViewHolder
    public final void bind(AllCuisines data) {
        // The row container gets variant 0; the name text gets variant 1 below, so a tap on the
        // text is handled there rather than passed to the row.
        this.binding.cuisinesItem.setOnClickListener(new CuisineClickListener(this.listener, data, 0));
        this.binding.materialTextViewCuisinesItemName.setText(data.getLabel());
        ImageView image = this.binding.imageViewCuisinesItemPhoto;
        // Clips the image to its view outline so the loaded photo follows the view's shape rather
        // than drawing square corners over it.
        image.setClipToOutline(true);
        ImageViewExtKt.loadImage(image, data.getImageUrl(), null, 6);
        this.binding.materialTextViewCuisinesItemName.setOnClickListener(new CuisineClickListener(this.listener, data, 1));
    }
}
