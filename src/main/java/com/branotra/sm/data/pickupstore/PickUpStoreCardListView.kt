/*
 * Shows store cards in a horizontally snapping list, or an empty-state view when there are none,
 * and reports which card ends up centred. setOnStoreClickListener must run first, because it
 * creates the adapter that setStoreList, focusScrollPosition and the scroll listener all read.
 * Once a scroll settles, the snapped card goes to onItemSelectedStoreCard with a flag saying
 * whether focusScrollPosition started that scroll.
 */
package com.branotra.sm.data.pickupstore

import android.util.AttributeSet
import android.view.LayoutInflater
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import databinding.LayoutPickUpStoreListViewBinding
import com.branotra.sm.util.ext.setVisibleIf
import kotlin.math.abs
import kotlin.math.max

class PickUpStoreCardListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPickUpStoreListViewBinding =
        LayoutPickUpStoreListViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created only in setOnStoreClickListener; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var adapter: StoreCardAdapter
    /**
     * Last card reported; a scroll that settles on that same card again fires no callback.
     */
    private var lastSnappedPosition = RecyclerView.NO_POSITION
    /**
     * Set by focusScrollPosition and cleared after the next new snap is reported, so only that one
     * callback receives true.
     */
    private var isPinClick = false

    val pagerSnapHelper = PagerSnapHelper()

    companion object {
        private const val THRESHOLD_POSITION = 3
    }

    var onItemSelectedStoreCard: (Boolean, StoreCard) -> Unit = { _, _ -> }

    fun setOnStoreClickListener(listener: (StoreCard) -> Unit) {
        adapter = StoreCardAdapter(listener)
        binding.recyclerViewStoreList.adapter = adapter
        pagerSnapHelper.attachToRecyclerView(binding.recyclerViewStoreList)
    }

    fun initScrollListener() {
        binding.recyclerViewStoreList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled scroll is checked, so each fling reports at most once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = pagerSnapHelper.findSnapView(recyclerView.layoutManager)
                    val position = recyclerView.getChildAdapterPosition(snapView!!)
                    if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
                        lastSnappedPosition = position
                        onItemSelectedStoreCard.invoke(
                            isPinClick,
                            adapter.currentList[position]
                        )
                        isPinClick = false
                    }
                }
            }
        })
    }

    fun setStoreList(stores: List<StoreCard>) {
        binding.constraintLayoutEmptyStoreView.setVisibleIf(stores.isEmpty())
        binding.recyclerViewStoreList.setVisibleIf(stores.isNotEmpty())
        adapter.submitList(stores)
    }

    fun focusScrollPosition(storeCard: StoreCard) {
        isPinClick = true
        // indexOf uses StoreCard equality; a card not in the list causes no scroll, only the flag
        // change above.
        val position = adapter.currentList.indexOf(storeCard)
        if (position >= 0) {
            val recyclerView = binding.recyclerViewStoreList
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            val first = layoutManager.findFirstVisibleItemPosition()
            val scrollDown = position > first

            // Jump close to the target first so the smooth scroll stays short
            if (abs(position - first) > THRESHOLD_POSITION) {
                // Example: first visible 2, target 10 jumps to 7 then smooth-scrolls three cards;
                // first 12, target 2 jumps to 5.
                if (scrollDown) {
                    layoutManager.scrollToPosition(max(0, position - THRESHOLD_POSITION))
                } else {
                    layoutManager.scrollToPosition(max(0, position + THRESHOLD_POSITION))
                }
            }

            // Posted so the jump's layout pass finishes before the smooth scroll starts from the
            // new place.
            recyclerView.post {
                recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Replaces only the list's adapter; the adapter field used by setStoreList and the scroll
     * listener keeps its old value.
     */
    fun <T : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<T>) {
        binding.recyclerViewStoreList.adapter = adapter
    }
}
