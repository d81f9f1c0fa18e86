/*
 * Wraps a scheduled-delivery container and resolves a time title, time text, title text and van
 * image inside it. bind builds the binding, then checks the four views in order and throws on the
 * first absent one. It is a plain view binding with no variables or flags.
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
 * Views of the scheduled delivery part of layout/layout_checkout_select_time_selected.xml (CheckoutSelectTimeView);
 * LayoutCheckoutSelectTimeSelectedBinding binds it from its container.
 */
public final class LayoutCheckoutSelectTimeScheduledDeliveryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView timeTitle;
    @NonNull
    public final MaterialTextView timeText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatImageView vanImage;

    /**
     * Lookups are scoped to this container. That is why its timeText can share an id with the
     * instant-delivery binding and still point to a different view.
     */
    private LayoutCheckoutSelectTimeScheduledDeliveryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.timeTitle = rootView.findViewById(R.id.timeTitle);
        this.timeText = rootView.findViewById(R.id.timeText);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.vanImage = rootView.findViewById(R.id.vanImage);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the container; throws NullPointerException naming the first missing view. */
    @NonNull
    public static LayoutCheckoutSelectTimeScheduledDeliveryBinding bind(@NonNull View view) {
        // A view that is not a ConstraintLayout fails the cast before any lookup runs.
        LayoutCheckoutSelectTimeScheduledDeliveryBinding binding = new LayoutCheckoutSelectTimeScheduledDeliveryBinding((ConstraintLayout) view);
        // The exception message uses getResourceName, which gives the full package:type/entry name
        // of the missing id.
        if (binding.timeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.timeTitle));
        }
        if (binding.timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.timeText));
        }
        if (binding.titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleText));
        }
        if (binding.vanImage == null) {
            // This fourth check is the last one. If it passes, all four fields are non-null.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.vanImage));
        }
        // The binding is returned only after every check passes.
        return binding;
    }
}
