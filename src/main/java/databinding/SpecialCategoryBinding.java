/*
 * Holds a special category tile's views: an icon, a title and a card under a ConstraintLayout
 * root. The caller finds each view and passes it in, and getRoot returns the stored root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_special_category: a special category tile (icon, title, card).
 */
public final class SpecialCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Stores the views by position, with no checks that they share a layout.
     */
    public SpecialCategoryBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull MaterialTextView titleText, @NonNull MaterialCardView cardView) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
