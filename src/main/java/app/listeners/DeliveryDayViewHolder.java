/*
 * View holder for one delivery-day row. It keeps the row's view binding and a reference to the
 * TimeSlotDayAdapter it was given.
 */
package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LayoutPickUpStoreClosestDeliveryTimeSlotDayItemBinding;

public final class DeliveryDayViewHolder extends RecyclerView.ViewHolder {
    public final LayoutPickUpStoreClosestDeliveryTimeSlotDayItemBinding binding;
    public final TimeSlotDayAdapter adapter;

    public DeliveryDayViewHolder(TimeSlotDayAdapter timeSlotDayAdapter, LayoutPickUpStoreClosestDeliveryTimeSlotDayItemBinding multiTypeBinding) {
        // The superclass needs the row's root view, which is taken from the binding.
        super(multiTypeBinding.getRoot());
        this.adapter = timeSlotDayAdapter;
        this.binding = multiTypeBinding;
    }
}
