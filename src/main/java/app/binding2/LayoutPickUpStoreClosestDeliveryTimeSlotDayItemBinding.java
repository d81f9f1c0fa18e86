/*
 * Bundles the views of one delivery-day row: the day label, the all-slots-full text and the nested
 * RecyclerView of time slots, along with a content layout and the root. The caller finds the views
 * and passes them to the constructor, which stores them in final fields. No lookup or null check
 * happens here.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for layout/layout_pick_up_store_closest_delivery_time_slot_day_item.xml (written by hand in the generated style): the row root and the
 * views the code reads.
 */
public final class LayoutPickUpStoreClosestDeliveryTimeSlotDayItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayoutContent;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are attached, and this
     * binding attaches neither.
     */
    @NonNull
    public final RecyclerView recyclerViewDeliveryTimeSlots;
    @NonNull
    public final AppCompatTextView textViewDayAllTimeSlotsFull;
    @NonNull
    public final MaterialTextView textViewDeliveryDay;

    public LayoutPickUpStoreClosestDeliveryTimeSlotDayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayoutContent, @NonNull RecyclerView recyclerViewDeliveryTimeSlots, @NonNull AppCompatTextView textViewDayAllTimeSlotsFull, @NonNull MaterialTextView textViewDeliveryDay) {
        this.rootView = rootView;
        this.constraintLayoutContent = constraintLayoutContent;
        this.recyclerViewDeliveryTimeSlots = recyclerViewDeliveryTimeSlots;
        this.textViewDayAllTimeSlotsFull = textViewDayAllTimeSlotsFull;
        this.textViewDeliveryDay = textViewDeliveryDay;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
