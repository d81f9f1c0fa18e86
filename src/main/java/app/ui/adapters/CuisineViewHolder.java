/*
 * Binds one cuisine into a CuisineBinding row by setting its label text and loading its image. The
 * row's click goes through a DispatchClickListener that carries the cuisine and the handler given
 * at construction.
 */
package app.ui.adapters;

import com.branotra.sm.data.model.response.food.AllCuisines;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.CuisineBinding;
import app.listeners2.DispatchClickListener;
import app.dynamicpage.ui.BindingViewHolder;

public final class CuisineViewHolder extends BindingViewHolder<CuisineBinding, AllCuisines> {

    public final FoodCuisinesHandler listener;
    public final CuisineBinding binding;


    /**
     * The binding is passed to the base class and also kept here so that bind can reach its views.
     */
    public CuisineViewHolder(FoodCuisinesHandler listener, CuisineBinding binding) {
        super(binding);
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public final void bind(AllCuisines item) {
        // Both values are set on every bind, so a reused row shows no trace of the previous
        // cuisine.
        binding.label.setText(item.getLabel());
        ImageViewExtKt.loadImage(binding.image, item.getImageUrl(), null, 6);
        // the first argument selects the click action
        binding.root.setOnClickListener(new DispatchClickListener(7, listener, item));
    }
}
