package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import com.branotra.sm.ui.gartaro.search.GarantiPayBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final GarantiPayBinding binding;

    public TextViewHolder(GarantiPayBinding garantiPayBinding) {
        // The binding's MaterialTextView serves as the entire item view.
        super((MaterialTextView) garantiPayBinding.textView);
        this.binding = garantiPayBinding;
    }
}
