/*
 * Moves the tab selection to follow the list while it scrolls, through the TabSyncController it
 * was built with. onScrollStateChanged records the scroll state on the controller. onScrolled
 * reads that state together with pendingScroll, the header offset and the tab start positions to
 * pick a tab, and it reports the first visible item through onTabPosition.
 */
package app.tabs.sync;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.util.ext.CommonExt;

public final class SyncScrollListener extends RecyclerView.OnScrollListener {
    public final TabSyncController tabSync;

    public SyncScrollListener(TabSyncController tabSyncController) {
        this.tabSync = tabSyncController;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        recyclerView.getClass();
        // Kept on the controller because onScrolled is not given the scroll state.
        this.tabSync.scrollState = newState;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        super.onScrolled(recyclerView, dx, dy);
        TabLayout tabLayout = this.tabSync.tabLayout;
        // While pendingScroll is set, scroll events change neither the tab nor onTabPosition.
        if (this.tabSync.pendingScroll) return;
        // Any other layout manager type fails this cast; only a missing one is logged.
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        if (layoutManager == null) {
            android.util.Log.e("TabSync", "No LinearLayoutManager attached to the RecyclerView.");
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Shifts the first fully visible item back by one, or by two with a header; e.g. item 5
        // gives 4, or 3 with a header.
        int position = this.tabSync.hasHeaderOffset ? firstCompletelyVisible - 2 : firstCompletelyVisible - 1;
        this.tabSync.onTabPosition.invoke(firstVisible);
        // Near the top the shift goes negative, e.g. item 0 gives -1, so the first visible
        // position is used instead.
        if (position < 0) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        int scrollState = this.tabSync.scrollState;
        // Only dragging (1) or settling (2) moves the tab; an idle list leaves it as is.
        if (scrollState != 1 && scrollState != 2) return;
        TabLayout.Tab tab = tabLayout.getTabAt(CommonExt.findIndexBefore(position, this.tabSync.positions));
        if (tab == null) return;
        if (tab.isSelected()) return;
        // pendingScroll is false here, so the onTabSelected this triggers does not scroll the list
        // back.
        tabLayout.selectTab(tab);
    }
}
