/*
 * Wraps the active-order strip's ConstraintLayout and the one child that callers use. bind is the
 * only way in, because the constructor is private. bind confirms that the child exists before it
 * builds anything, so an instance never holds a null child.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;

/**
 * Binding of the food home's <ConstraintLayout id="layoutFoodActiveOrder"> (layout fragment_food): the active-order strip.
 * FragmentFoodBinding binds it from that view.
 */
public final class FoodHomeActiveOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final android.view.View relativeLayoutFoodActiveOrdersParent;

    /**
     * Stores both references unchanged. The child is typed as plain View, so its own class is
     * never checked.
     */
    private FoodHomeActiveOrderBinding(@NonNull ConstraintLayout root, @NonNull android.view.View relativeLayoutFoodActiveOrdersParent) {
        this.root = root;
        this.relativeLayoutFoodActiveOrdersParent = relativeLayoutFoodActiveOrdersParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses View.findViewById, which also matches rootView itself if rootView carries the id. The
     * cast to ConstraintLayout happens only in the return, after the lookup. If the child is
     * missing, the NullPointerException is thrown first; if the child is present but the root is
     * another type, ClassCastException follows.
     */
    @NonNull
    public static FoodHomeActiveOrderBinding bind(@NonNull View rootView) {
        // The id is kept in a local so that the error message can resolve the name of the exact id
        // that was searched.
        int id;
        id = R.id.relativeLayoutFoodActiveOrdersParent;
        android.view.View relativeLayoutFoodActiveOrdersParent = rootView.findViewById(id);
        if (relativeLayoutFoodActiveOrdersParent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FoodHomeActiveOrderBinding((ConstraintLayout) rootView, relativeLayoutFoodActiveOrdersParent);
    }
}
