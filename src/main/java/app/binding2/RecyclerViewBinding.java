/*
 * Pairs a ConstraintLayout root with its RecyclerView child, both supplied to the constructor;
 * getRoot returns the root so the binding can be attached as a whole.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        root = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
