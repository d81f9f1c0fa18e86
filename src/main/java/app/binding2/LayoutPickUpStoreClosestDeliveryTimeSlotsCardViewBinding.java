/*
 * Wraps only the root ConstraintLayout of the closest-delivery time-slots card. inflate builds it
 * from the layout resource and can attach it to a parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.resources.LayoutIds;

/**
 * View binding for layout/layout_pick_up_store_closest_delivery_time_slots_card_view.xml (written by hand in the generated
 * style): only the root, which PickupStoreClosestDeliveryTimeSlotCardView inflates into itself.
 */
public final class LayoutPickUpStoreClosestDeliveryTimeSlotsCardViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutPickUpStoreClosestDeliveryTimeSlotsCardViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickUpStoreClosestDeliveryTimeSlotsCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false gives the root layout params from
        // parent without adding it yet. The addView below attaches it by hand.
        View root = inflater.inflate(LayoutIds.layout_pick_up_store_closest_delivery_time_slots_card_view, parent, false);
        // With a null parent, nothing is attached even when attachToParent is true, and the root
        // is returned detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LayoutPickUpStoreClosestDeliveryTimeSlotsCardViewBinding((ConstraintLayout) root);
    }
}
