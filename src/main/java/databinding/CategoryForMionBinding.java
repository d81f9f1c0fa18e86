package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_category_for_mion: a category card (the root is the card).
 */
public final class CategoryForMionBinding implements ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView titleText;

    public CategoryForMionBinding(@NonNull ImageView iconImage, @NonNull MaterialCardView root, @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText) {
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
