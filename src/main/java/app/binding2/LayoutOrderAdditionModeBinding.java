/*
 * Holds the four views of the order addition banner so code can reach them through fields instead
 * of looking each one up by ID. The constructor only stores views the caller has already found;
 * nothing here searches, inflates or checks them, because @NonNull is a lint hint and not a
 * runtime check.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_order_addition_mode (OrderAdditionView's banner: root, its container, cancel and info texts).
 */
public final class LayoutOrderAdditionModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final TextView textViewOrderAdditionCancel;
    @NonNull
    public final TextView textViewOrderAdditionInfo;

    public LayoutOrderAdditionModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutContainer,
            @NonNull TextView textViewOrderAdditionCancel,
            @NonNull TextView textViewOrderAdditionInfo) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.textViewOrderAdditionCancel = textViewOrderAdditionCancel;
        this.textViewOrderAdditionInfo = textViewOrderAdditionInfo;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
