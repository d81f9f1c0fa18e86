package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_category_view_all: the view-all tile.
 */
public final class CategoryViewAllBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MaterialCardView viewAllCard;

    public CategoryViewAllBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameLayout, @NonNull MaterialCardView viewAllCard) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.viewAllCard = viewAllCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
