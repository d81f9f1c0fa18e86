package holders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemProductFootersBinding;

/**
 * The footer row of a product list.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductFootersBinding binding;

    public FooterViewHolder(@NonNull ItemProductFootersBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
