/*
 * Pairs a LinearLayoutCompat root, returned by getRoot(), with the RecyclerView it contains. Both
 * come straight from the constructor, which stores them without checks.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding2 implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;

    public ListContainerBinding2(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.rootView = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
