package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_category_for_macro: a category card with a transparent overlay (the root is the card).
 */
public final class CategoryForMacroBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final View transparentView;

    public CategoryForMacroBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView cardView, @NonNull ImageView iconImage, @NonNull MaterialTextView titleText, @NonNull View transparentView) {
        this.root = root;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.transparentView = transparentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
