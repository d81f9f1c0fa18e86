/*
 * Holds one advantage card: the MaterialCardView root, its image and its description text. All are
 * passed in by the caller and stored without checks, and getRoot returns the card.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_advantage_of_money: one Money advantage card (image + description).
 */
public final class ItemAdvantageOfMoneyBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final AppCompatImageView advantageImageView;
    @NonNull
    public final MaterialTextView advantageTextView;

    /**
     * The image comes before the text, matching field order. The two differ in type, so swapping
     * them fails to compile.
     */
    public ItemAdvantageOfMoneyBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView advantageImageView,
            @NonNull MaterialTextView advantageTextView) {
        this.root = root;
        this.advantageImageView = advantageImageView;
        this.advantageTextView = advantageTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
