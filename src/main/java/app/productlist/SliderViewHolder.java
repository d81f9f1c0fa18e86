/*
 * Row holder whose item view is the binding's single view cast to DynamicPagePartSlider, so any
 * other view type throws ClassCastException; the owning adapter is kept alongside.
 */
package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.SingleViewBinding;

import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final SingleViewBinding binding;
    public final ProductListAdapter owner;

    public SliderViewHolder(ProductListAdapter productListAdapter, SingleViewBinding typedBinding) {
        super((DynamicPagePartSlider) typedBinding.view);
        this.owner = productListAdapter;
        this.binding = typedBinding;
    }
}
