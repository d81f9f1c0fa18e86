/*
 * Row holder whose item view is the slider itself; it keeps the adapter that created it so bound
 * callbacks can reach that adapter's two handlers.
 */
package dynamicpage;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;

public final class DynamicPagePartViewHolder extends RecyclerView.ViewHolder {
    public final DynamicPagePartAdapter listener;
    public final DynamicPagePartSlider slider;

    public DynamicPagePartViewHolder(DynamicPagePartAdapter listener, DynamicPagePartSlider slider) {
        super(slider);
        this.listener = listener;
        this.slider = slider;
    }
}
