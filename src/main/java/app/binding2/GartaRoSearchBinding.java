/*
 * Holds the search screen's root, end icon, text input and border view, all supplied by whoever
 * calls the constructor; no lookup or null check happens here.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_what_to_cook_search.xml as GartaRoSearchRecipeFragment.bindView builds it (the other looked-up views must exist but are not kept).
 */
public final class GartaRoSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageViewGartaRoSearchEndIcon;
    @NonNull
    public final TextInputEditText textInputEditTextGartaRoSearch;
    /**
     * Typed as plain View, so only View methods such as visibility or background apply without a
     * cast.
     */
    @NonNull
    public final View viewBorder;

    /**
     * Arguments map to fields by position and are stored unchecked.
     */
    public GartaRoSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageViewGartaRoSearchEndIcon, @NonNull TextInputEditText textInputEditTextGartaRoSearch, @NonNull View viewBorder) {
        this.rootView = rootView;
        this.imageViewGartaRoSearchEndIcon = imageViewGartaRoSearchEndIcon;
        this.textInputEditTextGartaRoSearch = textInputEditTextGartaRoSearch;
        this.viewBorder = viewBorder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
