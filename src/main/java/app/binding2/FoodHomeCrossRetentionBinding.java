/*
 * Binds the cross-retention card: a ConstraintLayout root plus four required children, found by id
 * in a fixed order. Any child that is missing stops bind with a NullPointerException naming that
 * id. The private constructor means every instance comes from bind and has all four children set.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;

/**
 * Binding of the food home's <ConstraintLayout id="crossRetentionLayout"> (layout fragment_food): the cross-retention card: default / completed content, button, progress.
 * FragmentFoodBinding binds it from that view.
 */
public final class FoodHomeCrossRetentionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final android.view.View crossRetentionDefaultContent;
    @NonNull
    public final android.view.View crossRetentionCompletedContent;
    @NonNull
    public final android.view.View crossRetentionButton;
    @NonNull
    public final android.view.View crossRetentionProgress;

    /**
     * The four children are typed only as View and bind applies no cast to them, so a view of any
     * class with a matching id satisfies each slot.
     */
    private FoodHomeCrossRetentionBinding(@NonNull ConstraintLayout root, @NonNull android.view.View crossRetentionDefaultContent, @NonNull android.view.View crossRetentionCompletedContent, @NonNull android.view.View crossRetentionButton, @NonNull android.view.View crossRetentionProgress) {
        this.root = root;
        this.crossRetentionDefaultContent = crossRetentionDefaultContent;
        this.crossRetentionCompletedContent = crossRetentionCompletedContent;
        this.crossRetentionButton = crossRetentionButton;
        this.crossRetentionProgress = crossRetentionProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The checks run in field order, and id is reassigned before each lookup so the message names
     * the id that was just searched. If both the default content and the progress are missing,
     * only crossRetentionDefaultContent is reported; the later lookups never run.
     */
    @NonNull
    public static FoodHomeCrossRetentionBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.crossRetentionDefaultContent;
        android.view.View crossRetentionDefaultContent = rootView.findViewById(id);
        if (crossRetentionDefaultContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.crossRetentionCompletedContent;
        android.view.View crossRetentionCompletedContent = rootView.findViewById(id);
        if (crossRetentionCompletedContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.crossRetentionButton;
        android.view.View crossRetentionButton = rootView.findViewById(id);
        if (crossRetentionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.crossRetentionProgress;
        android.view.View crossRetentionProgress = rootView.findViewById(id);
        if (crossRetentionProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all four children are found. A root that is not a
        // ConstraintLayout therefore fails with ClassCastException only when every child is
        // present.
        return new FoodHomeCrossRetentionBinding((ConstraintLayout) rootView, crossRetentionDefaultContent, crossRetentionCompletedContent, crossRetentionButton, crossRetentionProgress);
    }
}
