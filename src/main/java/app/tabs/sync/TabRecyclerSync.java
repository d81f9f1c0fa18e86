/*
 * Bundles the shared state for keeping a TabLayout and a RecyclerView in step: the list positions
 * where each tab's section starts, the last scroll state and the userScrolling flag.
 * TabScrollListener and TabSelectionListener are built around it and read and write these fields.
 * Constructing it does not register either listener.
 */
package app.tabs.sync;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.ui.cart.buytogether.CampaignSmoothScroller;

import java.util.List;

public final class TabRecyclerSync {
    public final CampaignSmoothScroller paddingDecoration;
    public final RecyclerView recyclerView;
    public final TabScrollListener scrollListener;
    /**
     * Last RecyclerView scroll state, written by TabScrollListener.
     */
    public int scrollState;
    public final TabSelectionListener tabSelectListener;
    public final TabClickBinder tabClicker;
    public final TabLayout tabLayout;
    /**
     * While true, tab selections scroll the list and scrolling does not change the tab; reset when
     * scrolling goes idle.
     */
    public boolean userScrolling;
    /**
     * Indexed by tab position; each entry is the adapter position that tab scrolls to.
     */
    public final List positions;

    public TabRecyclerSync(RecyclerView recyclerView, TabLayout tabLayout, List list) {
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.positions = list;
        Context context = recyclerView.getContext();
        this.paddingDecoration = new CampaignSmoothScroller(context, 4);
        this.tabClicker = new TabClickBinder(tabLayout);
        this.tabSelectListener = new TabSelectionListener(this);
        this.scrollListener = new TabScrollListener(this);
    }
}
