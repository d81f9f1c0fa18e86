/*
 * Holds a category-tree item's icon and title under a ConstraintLayout root. The caller finds the
 * views and passes them in, and getRoot returns the stored root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_special_category_tree: a special category in the category tree (icon, title).
 */
public final class SpecialCategoryTreeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Stores the three views by position, with no lookups or checks.
     */
    public SpecialCategoryTreeBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull MaterialTextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
