/*
 * Holder for one food result row, used by FoodResultAdapter.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps the creating adapter, the row (itemView) and its name view.
 */
public final class FoodResultViewHolder extends RecyclerView.ViewHolder {


    /**
     * Lets the click reach the adapter's current listener field.
     */
    public final FoodResultAdapter listener;
    public final LinearLayoutCompat payload;
    /**
     * Looked up once when the holder is created, so binds skip the search.
     */
    public final MaterialTextView nameView;

    public FoodResultViewHolder(FoodResultAdapter listener, LinearLayoutCompat payload, MaterialTextView nameView) {
        super(payload);
        this.listener = listener;
        this.payload = payload;
        this.nameView = nameView;
    }

}
