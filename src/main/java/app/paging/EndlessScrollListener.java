/*
 * Asks for the next page when a linear list has been scrolled to its end, unless a load is already
 * running or no pages remain. Subclasses supply the three state hooks. layoutManager must be
 * assigned before the first scroll callback arrives.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public LinearLayoutManager layoutManager;

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadNextPage();

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager lm = layoutManager;

        int visibleItemCount = lm.getChildCount();
        int totalItemCount = lm.getItemCount();
        int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // For example, 10 children visible from position 90 of 100 items gives 100 >= 100, so
            // a page loads. An empty list reports -1 as its first position, which the second check
            // rejects. Every scroll event at the end calls loadNextPage again until isLoading or
            // isLastPage returns true.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadNextPage();
            }
        }
    }
}
