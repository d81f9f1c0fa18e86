/*
 * Wraps a row whose root is itself a RecyclerView. There are no child views, so root and getRoot
 * give the one list the caller passes in.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_cuisine_wrapper: the horizontal cuisine list row (root only).
 */
public final class ItemCuisineWrapperBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    public ItemCuisineWrapperBinding(@NonNull RecyclerView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
