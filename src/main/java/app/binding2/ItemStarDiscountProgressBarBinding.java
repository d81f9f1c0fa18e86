/*
 * Keeps the ConstraintLayout root and the LinearProgressIndicator of one star discount progress
 * step, both passed in already found.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of layout/item_star_discount_progress_bar.xml: one step of the star discount progress list. */
public final class ItemStarDiscountProgressBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    public ItemStarDiscountProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Returns ConstraintLayout instead of View, which still satisfies ViewBinding and saves
     * callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
