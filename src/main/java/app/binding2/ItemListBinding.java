/*
 * Wraps a ConstraintLayout root and the RecyclerView inside it, both set once at construction. The
 * list is a public field, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
    public final RecyclerView itemList;
    public final ConstraintLayout root;

    public ItemListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.itemList = recyclerView;
    }

    /**
     * Returns the first constructor argument as stored.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
