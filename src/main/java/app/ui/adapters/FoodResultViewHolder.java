package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TypedBinding;

/**
 * Keeps the creating adapter and the binding. itemView is the binding's LinearLayoutCompat
 * payload.
 */
public final class FoodResultViewHolder extends RecyclerView.ViewHolder {


    public final FoodResultAdapter listener;
    public final TypedBinding binding;


    public FoodResultViewHolder(FoodResultAdapter listener, TypedBinding binding) {
        super((LinearLayoutCompat) binding.payload);
        this.listener = listener;
        this.binding = binding;
    }

}
