/*
 * Row holder built on a TextBinding, using its root as the item view and keeping the binding for
 * the row's views.
 */
package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.binding2.TextBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public TextViewHolder(TextBinding garantiPayBinding) {
        super(garantiPayBinding.root);
        this.binding = garantiPayBinding;
    }
}
