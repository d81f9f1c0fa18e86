package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TypedBinding;

import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final TypedBinding binding;
    public final ProductListAdapter owner;

    public SliderViewHolder(ProductListAdapter productListAdapter, TypedBinding typedBinding) {
        // The binding's payload is the slider view itself and becomes the item view.
        super((DynamicPagePartSlider) typedBinding.payload);
        this.owner = productListAdapter;
        this.binding = typedBinding;
    }
}
