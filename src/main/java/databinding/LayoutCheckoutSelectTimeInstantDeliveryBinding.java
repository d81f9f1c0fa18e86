/*
 * Wraps an instant-delivery container and resolves its time text, information text and card image
 * by id lookups within that container. The static bind builds the object, then checks each view in
 * turn and fails on the first one missing. No data binding or dirty tracking is involved.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the instant delivery part of layout/layout_checkout_select_time_selected.xml (CheckoutSelectTimeView);
 * LayoutCheckoutSelectTimeSelectedBinding binds it from its container.
 */
public final class LayoutCheckoutSelectTimeInstantDeliveryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView timeText;
    @NonNull
    public final MaterialTextView informationText;
    @NonNull
    public final AppCompatImageView cardImage;

    /**
     * Private, so every instance goes through bind, which runs the null checks.
     */
    private LayoutCheckoutSelectTimeInstantDeliveryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // The search stays inside this container, so a timeText id used elsewhere in the screen
        // does not clash.
        this.timeText = rootView.findViewById(R.id.timeText);
        this.informationText = rootView.findViewById(R.id.informationText);
        this.cardImage = rootView.findViewById(R.id.cardImage);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the container passed to bind.
        return rootView;
    }

    /** Binds the container; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutSelectTimeInstantDeliveryBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        LayoutCheckoutSelectTimeInstantDeliveryBinding binding = new LayoutCheckoutSelectTimeInstantDeliveryBinding((ConstraintLayout) view);
        // Checks run in field order, so only the first missing view is named.
        if (binding.timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.timeText));
        }
        if (binding.informationText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.informationText));
        }
        if (binding.cardImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cardImage));
        }
        // Returned only when all three views were found.
        return binding;
    }
}
