/*
 * Scrolls the list to the section of a newly selected tab, but only while the shared userScrolling
 * flag is set. The target comes from TabRecyclerSync.positions indexed by tab position, and the
 * final move is a smooth scroll posted to the RecyclerView.
 */
package app.tabs.sync;

import com.branotra.sm.ui.cart.buytogether.CampaignSmoothScroller;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import kotlin.ranges.RangesKt;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TabRecyclerSync state;

    public TabSelectionListener(TabRecyclerSync tabRecyclerSync) {
        this.state = tabRecyclerSync;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselection and unselection do nothing beyond the null check.
        tab.getClass();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        tab.getClass();
        TabRecyclerSync tabRecyclerSync = this.state;
        if (!tabRecyclerSync.userScrolling) {
            return;
        }
        int position = tab.getPosition();
        RecyclerView recyclerView = tabRecyclerSync.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
        if (manager == null) return;
        // Throws if positions has no entry for this tab's index.
        int target = ((Number)tabRecyclerSync.positions.get(position)).intValue();
        int firstVisible = manager.findFirstVisibleItemPosition();
        int forward = target > firstVisible ? 1 : 0;
        long delay = 0;
        // For far targets, jump next to the target first and let the delayed task finish the scroll
        if (Math.abs(target - firstVisible) > 5) {
            // E.g. first visible 2 and target 20: the distance of 18 exceeds 5, so the list jumps
            // to 19 and 150 ms later smooth-scrolls to 20; going back from 30 to target 0 jumps to
            // 1.
            int nearby = forward != 0 ? target - 1 : target + 1;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            delay = 150;
            // The neighbor is clamped to the adapter's range, or to 0 with no adapter; the jump
            // takes effect on the next layout pass, which the delay leaves room for.
            manager.scrollToPositionWithOffset(RangesKt.coerceIn(nearby, 0, adapter != null ? adapter.getItemCount() - 1 : 0), 0);
        }
        // Near targets still go through the posted task, with delay 0.
        // The posted task smooth-scrolls to the target with the sync's snapping scroller.
        CampaignSmoothScroller scroller = this.state.paddingDecoration;
        recyclerView.postDelayed(() -> {
            // The same scroller instance is reused for every selection, with only its target
            // changed.
            scroller.setTargetPosition(target);
            manager.startSmoothScroll(scroller);
        }, delay);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.getClass();
    }
}
