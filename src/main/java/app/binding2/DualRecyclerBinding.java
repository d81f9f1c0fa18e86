package app.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {

    /**
     * root and recyclerView share a type but are separate fields. getRoot always returns root,
     * never recyclerView.
     */
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public DualRecyclerBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
