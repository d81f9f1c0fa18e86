/*
 * Holds the success sheet's continue button, icon, title and subtitle under a ConstraintLayout
 * root, filled in from the fragment's own lookups; nothing here inflates or checks views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/bottom_sheet_success_suggestion.xml as SuccessSuggestionBottomSheetFragment
 * binds it by hand.
 */
public final class SuccessSuggestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonContinueShopping;
    @NonNull
    public final AppCompatImageView imageViewSuccessIcon;
    @NonNull
    public final MaterialTextView textViewSuccessSubtitle;
    @NonNull
    public final MaterialTextView textViewSuccessTitle;

    /**
     * The subtitle comes before the title in this parameter list and both are MaterialTextView, so
     * passing them in reading order still compiles but swaps the two texts.
     */
    public SuccessSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonContinueShopping,
            @NonNull AppCompatImageView imageViewSuccessIcon, @NonNull MaterialTextView textViewSuccessSubtitle,
            @NonNull MaterialTextView textViewSuccessTitle) {
        this.rootView = rootView;
        this.buttonContinueShopping = buttonContinueShopping;
        this.imageViewSuccessIcon = imageViewSuccessIcon;
        this.textViewSuccessSubtitle = textViewSuccessSubtitle;
        this.textViewSuccessTitle = textViewSuccessTitle;
    }

    /**
     * Returns the root typed as View, the type ViewBinding declares.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
