package base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The food home's content section (FoodHomeBinding.dataBinding): its "see all" row, the list and the container the
 * food screen shows or hides. Views are kept as the layout gives them; callers cast them.
 */
public final class BaseBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View seeAllContainer;
    @NonNull public final View list;
    @NonNull public final View container;

    public BaseBinding(@NonNull View root, @NonNull View seeAllContainer, @NonNull View list, @NonNull View container) {
        this.root = root;
        this.seeAllContainer = seeAllContainer;
        this.list = list;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
