/*
 * Watches flings on the list and sets suppressVisibilityReport when horizontal velocity is nonzero
 * and vertical speed exceeds 3000, clearing it otherwise. Returning false leaves the fling itself
 * to RecyclerView.
 */
package app.checkout.slots;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;

public final class FlingThresholdListener extends RecyclerView.OnFlingListener {
    public final VisiblePositionsRecyclerView recyclerView;

    public FlingThresholdListener(VisiblePositionsRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        boolean suppress = (velocityX != 0) && (Math.abs(velocityY) > 3000);
        this.recyclerView.suppressVisibilityReport = suppress;
        return false;
    }
}
