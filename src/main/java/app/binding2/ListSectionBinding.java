/*
 * Holds a LinearLayoutCompat root and one RecyclerView passed in by the caller; since there is no
 * bind method, the caller finds the list itself, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RecyclerView itemList;

    public ListSectionBinding(@NonNull final LinearLayoutCompat rootLayout,
                              @NonNull final RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
