/*
 * Wraps an ImageLayoutBinding in a RecyclerView holder, using the binding's root as the item view
 * and keeping the binding for later access.
 */
package app.clicks;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageLayoutBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public static final int FLAG_DEFAULT = 0;
    public final ImageLayoutBinding binding;

    public BindingViewHolder(ImageLayoutBinding imageLayoutBinding) {
        super(imageLayoutBinding.root);
        this.binding = imageLayoutBinding;
    }
}
