package tabsync

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a list and its tabs in step: [indices] holds, per tab, the list position where that tab's section starts.
 * Declared nowhere in the tree (the restaurant menu names it); written from its caller, which adds
 * [tabSelectedListener] to the tabs, [scrollListener] to the list, and a listener to [positionTracker] that calls
 * [syncTab].
 */
class TabSyncMediator(
    val recyclerView: RecyclerView,
    val tabLayout: TabLayout,
    val indices: List<Int>,
) {
    val positionTracker = PositionTracker()

    /** A selected tab scrolls the list to the start of its section. */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = indices.getOrNull(tab.position) ?: return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                recyclerView.scrollToPosition(position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
    }

    /** Reports the list's first visible position to [positionTracker] on every scroll. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = layoutManager.findFirstVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION) positionTracker.report(first)
        }
    }

    /**
     * Moves the indicator to the tab of the last section starting at or before [position]. setScrollPosition does
     * not select the tab, so [tabSelectedListener] does not scroll the list back.
     */
    fun syncTab(position: Int) {
        val tabIndex = indices.indexOfLast { it <= position }
        if (tabIndex < 0 || tabIndex >= tabLayout.tabCount || tabIndex == indicatorTab) return
        indicatorTab = tabIndex
        tabLayout.setScrollPosition(tabIndex, 0f, true)
    }

    private var indicatorTab = -1

    /** Passes reported list positions to [listeners] once [start]ed. */
    class PositionTracker {
        val listeners: MutableList<(Int) -> Unit> = mutableListOf()
        private var started = false

        fun start() {
            started = true
        }

        fun report(position: Int) {
            if (started) listeners.forEach { it(position) }
        }
    }
}
