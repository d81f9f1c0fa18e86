/*
 * Requests the next page when a paginated list is scrolled down to its end. Each qualifying
 * downward scroll increments pageStart, marks a load in progress, and then notifies the
 * loading-state and load-more callbacks in that order. This listener only ever sets isLoadingPage
 * and never clears it. When page config is on, pageStart reaching maxPageCount stops further
 * requests.
 */
package app.checkout.slots;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.ui.common.PaginatedRecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final PaginatedRecyclerView recyclerView;

    public PaginationScrollListener(PaginatedRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        boolean shouldLoadMore;
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            // Handle downward scrolls
            PaginatedRecyclerView paginatedRecyclerView = this.recyclerView;
            Object layoutManager = paginatedRecyclerView.getLayoutManager();
            if (paginatedRecyclerView.isLoadingPage || (paginatedRecyclerView.isPageConfig && paginatedRecyclerView.pageStart >= paginatedRecyclerView.maxPageCount)) {
                shouldLoadMore = false;
            } else {
                // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, can
                // trigger loading; any other manager never does.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    layoutManager = null;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (linearLayoutManager != null) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // Loads once the last visible position reaches the end: 5 visible items from
                    // position 15 of 20 give 5 + 15 >= 20. A first position of -1, when nothing is
                    // shown, blocks the load.
                    shouldLoadMore = visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0;
                } else {
                    shouldLoadMore = false;
                }
            }
            if (shouldLoadMore) {
                // Incremented before the callbacks, so loadMoreListener receives the page being
                // requested.
                paginatedRecyclerView.pageStart++;
                paginatedRecyclerView.isLoadingPage = true;
                Function1 function1 = paginatedRecyclerView.loadingStateListener;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                Function1 function12 = paginatedRecyclerView.loadMoreListener;
                if (function12 != null) {
                    function12.invoke(Integer.valueOf(paginatedRecyclerView.pageStart));
                }
            }
        }
    }
}
