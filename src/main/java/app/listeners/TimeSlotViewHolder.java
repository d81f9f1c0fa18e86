/*
 * View holder for one time-slot row. It keeps the row's text binding, whose root is the row view.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextBinding;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public TimeSlotViewHolder(TextBinding textBinding) {
        super(textBinding.root);
        this.binding = textBinding;
    }
}
