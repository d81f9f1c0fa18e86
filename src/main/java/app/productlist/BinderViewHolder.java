/*
 * Row holder whose item view is the TextBinding root; the binding is kept so the row's views can
 * be reached when binding.
 */
package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextBinding;

public final class BinderViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public BinderViewHolder(TextBinding textBinding) {
        super(textBinding.root);
        this.binding = textBinding;
    }
}
