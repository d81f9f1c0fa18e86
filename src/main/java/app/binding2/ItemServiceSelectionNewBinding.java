/*
 * Holds one company tile: the FrameLayout root and the icon view inside it, both passed in already
 * found.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

/**
 * Binding of item_service_selection_new: a company tile (frame + company icon).
 */
public final class ItemServiceSelectionNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppCompatImageView imageViewCompanyIcon;

    /**
     * Stores both views with no lookup or check; the icon must be a child of the given frame.
     */
    public ItemServiceSelectionNewBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView imageViewCompanyIcon) {
        this.root = root;
        this.imageViewCompanyIcon = imageViewCompanyIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
