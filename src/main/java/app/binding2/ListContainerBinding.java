/*
 * Holds a LinearLayoutCompat root and the RecyclerView inside it; bind finds the list under the
 * root by id, casts the root and builds the binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

    /**
     * Binds layout/fragment_bottom_sheet_order_list_time_filter.xml: its root and its one list.
     * Throws NullPointerException naming the list when the layout lacks it.
     */
    @NonNull
    public static ListContainerBinding bind(@NonNull View rootView) {
        // The id is kept in a local so the lookup and the error message use the same id.
        int id = com.branotra.sm.R.id.recyclerViewOrderListTimeFilter;
        RecyclerView itemList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException when rootView is not a LinearLayoutCompat, and it
        // runs only after the list has been found.
        return new ListContainerBinding((LinearLayoutCompat) rootView, itemList);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
