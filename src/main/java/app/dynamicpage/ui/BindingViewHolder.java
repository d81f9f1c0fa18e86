/*
 * Base holder that takes its item view from a view binding's root and requires subclasses to bind
 * one AllCuisines item.
 */
package app.dynamicpage.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.data.model.response.food.AllCuisines;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(AllCuisines cuisines);
}
