/*
 * When a scroll settles, finds the snapped card. If its position is new, it stores it as selected,
 * notifies the list's listener with the pending-scroll flag, clears that flag, and rotates the
 * coupons of a bound coupon holder.
 */
package com.branotra.sm.ui.pickupstore.stores

import androidx.recyclerview.widget.RecyclerView

class StoreCardScrollListener(private val listView: PickUpStoreCardListView) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val snapView =
            listView.snapHelper.findSnapView(recyclerView.layoutManager) ?: return
        val position = recyclerView.getChildAdapterPosition(snapView)

        // Skipping the current position stops repeated idle events for the same card from
        // notifying twice.
        if (position == RecyclerView.NO_POSITION || position == listView.selectedPosition) return

        listView.selectedPosition = position
        val storeCard = listView.storeCardAdapter.currentList[position]
        listView.itemSelectedListener.invoke(
            listView.pendingScroll, storeCard
        )
        // Cleared after the call, so only the first selection after it was set receives true.
        listView.pendingScroll = false

        // A null holder, for an unbound view, fails the is-check, and no rotation happens.
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is PickPointCouponViewHolder) {
            val card = listView.storeCardAdapter.currentList[position]
            holder.rotateCoupons(card)
        }
    }
}
