/*
 * Binds one cuisine tile: the label text, an image loaded from the item's image URL and clipped to
 * the view outline, and a click on the root layout that goes through a ClickDispatcher holding the
 * handler and this cuisine.
 */
package app.dynamicpage.ui;

import com.branotra.sm.data.model.response.food.AllCuisines;
import com.branotra.sm.ui.productlist.ClickDispatcher;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.CuisineItemBinding;

public final class CuisineViewHolder extends BindingViewHolder {

    public final CartCallback clickHandler;
    public final CuisineItemBinding binding;

    public CuisineViewHolder(CartCallback clickHandler, CuisineItemBinding dynamicPageCuisineItemBinding) {
        super(dynamicPageCuisineItemBinding);
        this.clickHandler = clickHandler;
        this.binding = dynamicPageCuisineItemBinding;
    }

    @Override
    public final void bind(final AllCuisines allCuisines) {
        final CuisineItemBinding b = this.binding;
        b.label.setText(allCuisines.getLabel());
        b.image.setClipToOutline(true);
        ImageViewExtKt.loadImage(b.image, allCuisines.getImageUrl(), null, 6);
        // Each bind replaces the previous listener, so a recycled holder dispatches the cuisine it
        // shows now.
        b.rootLayout.setOnClickListener(new ClickDispatcher(25, clickHandler, allCuisines));
    }
}
