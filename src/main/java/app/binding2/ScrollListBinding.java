/*
 * Holds a NestedScrollView root and one RecyclerView handed in by the caller, with no lookup of
 * its own; getRoot returns the scroll view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final RecyclerView itemList;

    public ScrollListBinding(@NonNull final NestedScrollView scrollRoot,
                             @NonNull final RecyclerView itemList) {
        this.scrollRoot = scrollRoot;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollRoot;
    }

}
