package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiTypeBinding;

public final class DeliveryDayViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeBinding binding;
    public final TimeSlotDayAdapter adapter;

    public DeliveryDayViewHolder(TimeSlotDayAdapter timeSlotDayAdapter, MultiTypeBinding multiTypeBinding) {
        // The binding's first element must be the ConstraintLayout root, or this cast throws.
        super((ConstraintLayout) multiTypeBinding.first);
        this.adapter = timeSlotDayAdapter;
        this.binding = multiTypeBinding;
    }
}
