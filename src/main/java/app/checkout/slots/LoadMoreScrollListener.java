/*
 * Triggers paging on the wrapped list when a downward scroll brings its last item into view. The
 * list's loading flag acts as a lock: this listener sets it before calling the load-more callback
 * and skips while it is set, so whatever clears it decides when the next page can be requested.
 */
package app.checkout.slots;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final VisiblePositionsRecyclerView recyclerView;

    public LoadMoreScrollListener(VisiblePositionsRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        if (dy > 0) {
            VisiblePositionsRecyclerView rv = this.recyclerView;
            if (!rv.loading) {
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                LinearLayoutManager llm = layoutManager instanceof LinearLayoutManager
                        ? (LinearLayoutManager) layoutManager
                        : null;

                if (llm != null) {
                    int visibleItemCount = llm.getChildCount();
                    int totalItemCount = llm.getItemCount();
                    int firstVisibleItem = llm.findFirstVisibleItemPosition();

                    // Example: 10 visible children from first position 40 with 50 items gives 50
                    // >= 50, so loading starts. A first position of -1 means no item is visible
                    // and is ignored.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount &&
                            firstVisibleItem >= 0) {
                        VisiblePositionsRecyclerView target = this.recyclerView;
                        target.loading = true;
                        target.getLoadMoreListener().invoke();
                    }
                }
            }
        }
    }
}
