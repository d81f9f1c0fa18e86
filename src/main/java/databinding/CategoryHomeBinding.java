package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_category_home: a home category tile (icon, title, card).
 */
public final class CategoryHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialCardView cardView;

    public CategoryHomeBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iconImage, @NonNull MaterialTextView titleText, @NonNull MaterialCardView cardView) {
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
