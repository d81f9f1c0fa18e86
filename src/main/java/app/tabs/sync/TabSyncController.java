/*
 * Coordinates a TabLayout with a RecyclerView whose tab sections start at the given positions. It
 * owns the fields that SyncScrollListener and SyncTabSelectListener read and write: scrollState,
 * the pendingScroll flag, the header offset and the two callbacks. scrollToTab performs the
 * tab-to-list jump only while pendingScroll is set, then clears it, which lets scroll events drive
 * the tabs again. The listeners are created here but not attached to the views.
 */
package app.tabs.sync;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.ui.cart.buytogether.CampaignSmoothScroller;
import com.branotra.sm.ui.infinitescroll.list.CategorizedListCallback;

import java.util.ArrayList;
import java.util.List;

public final class TabSyncController {
    /**
     * When true the list has one extra leading item, so tab targets move down by one and scroll
     * positions are shifted back by two instead of one.
     */
    public final boolean hasHeaderOffset;
    public final CategorizedListCallback onScrollPosition;
    public final CategorizedListCallback onTabPosition;
    public final List positions;
    public final RecyclerView recyclerView;
    public final SyncScrollListener scrollListener;
    public int scrollState;
    public final SyncTabSelectListener tabSelectListener;
    public final TabClickBinder tabClicker;
    public final TabLayout tabLayout;
    /**
     * True while a tab-driven jump is awaited; SyncScrollListener ignores scrolls until
     * scrollToTab clears it.
     */
    public boolean pendingScroll;

    public TabSyncController(RecyclerView recyclerView, TabLayout tabLayout, ArrayList positions, boolean hasHeaderOffset, CategorizedListCallback onTabPosition, CategorizedListCallback onScrollPosition) {
        // Throws NullPointerException for a null positions list.
        positions.getClass();
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.positions = positions;
        this.hasHeaderOffset = hasHeaderOffset;
        this.onTabPosition = onTabPosition;
        this.onScrollPosition = onScrollPosition;
        Context context = recyclerView.getContext();
        new CampaignSmoothScroller(context, 3);
        this.tabClicker = new TabClickBinder(tabLayout);
        this.tabSelectListener = new SyncTabSelectListener(this);
        this.scrollListener = new SyncScrollListener(this);
    }

    public static final void scrollToTab(TabSyncController tabSyncController, TabLayout.Tab tab) {
        RecyclerView recyclerView = tabSyncController.recyclerView;
        List list = tabSyncController.positions;
        if (!tabSyncController.pendingScroll) {
            return;
        }
        int position = tab.getPosition();
        boolean hasHeaderOffset = tabSyncController.hasHeaderOffset;
        // E.g. positions [0, 8, 15] and tab 1 with a header give 9.
        int target = ((Number)list.get(position)).intValue();
        if (hasHeaderOffset) {
            ++target;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Jumps without animation and puts the target at the top edge.
            layoutManager.scrollToPositionWithOffset(target, 0);
        }
        // Cleared even when no layout manager was found, so a missed jump is not retried.
        tabSyncController.pendingScroll = false;
    }
}
