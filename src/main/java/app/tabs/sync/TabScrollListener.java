/*
 * Selects the tab for the first visible item while the list is dragged or settling, through the
 * shared TabRecyclerSync.
 */
package app.tabs.sync;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.util.ext.CommonExt;

public final class TabScrollListener extends RecyclerView.OnScrollListener {
    public final TabRecyclerSync state;

    public TabScrollListener(TabRecyclerSync tabRecyclerSync) {
        this.state = tabRecyclerSync;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        recyclerView.getClass();
        this.state.scrollState = newState;
        if (newState == 0) {
            // Idle ends a tab-driven scroll, so later scrolls may change the tab again.
            this.state.userScrolling = false;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        super.onScrolled(recyclerView, dx, dy);
        TabLayout tabLayout = this.state.tabLayout;
        // During a tab-driven scroll the tabs are left alone, so the selection is not changed
        // mid-scroll.
        if (!this.state.userScrolling) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            if (layoutManager == null) {
                logging.Logger.error("No LinearLayoutManager attached to the RecyclerView.");
                return;
            }
            // Unlike SyncScrollListener, this uses the first visible position with no offset.
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int scrollState = this.state.scrollState;
            if (scrollState != 1 && scrollState != 2) return;
            TabLayout.Tab tab = tabLayout.getTabAt(CommonExt.findIndexBefore(firstVisible, this.state.positions));
            if (tab == null) return;
            if (tab.isSelected()) return;
            // userScrolling is false here, so TabSelectionListener ignores this selection and the
            // list is not scrolled again.
            tabLayout.selectTab(tab);
        }
    }
}
