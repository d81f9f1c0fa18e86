/*
 * Holds five views of a property description screen under a NestedScrollView root, set once in the
 * constructor and never looked up here.
 */
package app.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_general_property as GeneralPropertyFragment reads it: description text,
 * description image and the usage information block.
 */
public final class GeneralPropertyBinding implements ViewBinding {
    @NonNull public final NestedScrollView rootView;
    @NonNull public final MaterialTextView textViewDescription;
    @NonNull public final ImageView imageViewDescription;
    /**
     * Kept as its own field apart from textViewUsageInformation, so the whole usage block can be
     * shown or hidden through one view while its text is set through the other.
     */
    @NonNull public final ConstraintLayout constraintLayoutUsageInformation;
    @NonNull public final MaterialTextView textViewUsageInformation;

    public GeneralPropertyBinding(@NonNull NestedScrollView rootView, @NonNull MaterialTextView textViewDescription,
            @NonNull ImageView imageViewDescription, @NonNull ConstraintLayout constraintLayoutUsageInformation,
            @NonNull MaterialTextView textViewUsageInformation) {
        this.rootView = rootView;
        this.textViewDescription = textViewDescription;
        this.imageViewDescription = imageViewDescription;
        this.constraintLayoutUsageInformation = constraintLayoutUsageInformation;
        this.textViewUsageInformation = textViewUsageInformation;
    }

    /**
     * Returns NestedScrollView rather than View, which Java allows as a covariant override.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
