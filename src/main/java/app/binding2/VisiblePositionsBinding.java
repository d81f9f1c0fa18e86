/*
 * Pairs a constraint root with the custom visible positions recycler view. Keeping the field at
 * that subtype lets callers use its extra methods without casting. getRoot returns the layout.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;

public final class VisiblePositionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final VisiblePositionsRecyclerView recyclerView;

    public VisiblePositionsBinding(ConstraintLayout root, VisiblePositionsRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
