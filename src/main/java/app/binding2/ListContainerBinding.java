package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same field types and root as ListSectionBinding, yet a distinct class. Code written against one
 * does not accept the other.
 */
public final class ListContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RecyclerView itemList;

    public ListContainerBinding(@NonNull final LinearLayoutCompat rootLayout,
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
