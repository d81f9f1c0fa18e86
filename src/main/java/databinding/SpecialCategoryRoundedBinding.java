/*
 * Holds the views of a rounded special category item whose root is itself a card. It holds an
 * icon, a title and a second card reference. The caller supplies all the views, and getRoot
 * returns the root card.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_special_category_rounded: a special category with a rounded image card (the root is a card).
 */
public final class SpecialCategoryRoundedBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Unlike the sibling bindings, iconImage comes first here. root and cardView share a type, so
     * swapping them compiles silently.
     */
    public SpecialCategoryRoundedBinding(@NonNull ImageView iconImage, @NonNull MaterialCardView root, @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText) {
        this.iconImage = iconImage;
        this.root = root;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
