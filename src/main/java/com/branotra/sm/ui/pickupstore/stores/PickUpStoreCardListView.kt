/*
 * Shows pick-up store cards in a snapping RecyclerView, with an empty-state panel when there are
 * no cards. setOnStoreClickListener must run first, because it builds the PickupStoreAdapter that
 * setStoreList, updateFavorites and scrollToCard use. setStoreList toggles the empty panel,
 * submits the cards and swaps the leading offset decoration. updateFavorites rebuilds the
 * favourite flag of each current card and feeds the cards back through setStoreList. scrollToCard
 * jumps near the target before it smooth-scrolls to it.
 */
package com.branotra.sm.ui.pickupstore.stores

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.R
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import databinding.LayoutPickUpStoreListViewBinding
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.util.ext.setVisible
import kotlin.math.abs
import kotlin.math.max

class PickUpStoreCardListView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutPickUpStoreListViewBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var storeCardAdapter: PickupStoreAdapter
        private set

    var selectedPosition: Int = -1

    val snapHelper = PagerSnapHelper()
    var pendingScroll = false

    var itemSelectedListener: (Boolean, StoreCard?) -> Unit = { _, _ -> }

    fun setOnItemSelectedStoreCard(listener: (Boolean, StoreCard?) -> Unit) {
        this.itemSelectedListener = listener
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so cards already submitted are
     * not carried over.
     */
    fun setOnStoreClickListener(onClick: (Any) -> Unit, isLoggedIn: Boolean) {
        val adapter = PickupStoreAdapter(
            showMap = true,
            onStoreClick = onClick,
            showFavourite = isLoggedIn
        )
        storeCardAdapter = adapter
        binding.recyclerViewStoreList.adapter = adapter
        snapHelper.attachToRecyclerView(binding.recyclerViewStoreList)
    }

    /**
     * Swaps only the RecyclerView's adapter; storeCardAdapter is unchanged, so setStoreList and
     * scrollToCard keep using it.
     */
    fun <T : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<T>) {
        binding.recyclerViewStoreList.adapter = adapter
    }


    fun setStoreList(stores: List<StoreCard>) {
        binding.constraintLayoutEmptyStoreView.setVisible(stores.isEmpty())
        binding.recyclerViewStoreList.setVisible(stores.isNotEmpty())
        // Throws if setOnStoreClickListener has not run yet, since storeCardAdapter is lateinit;
        // submitList and updateFavorites check for that first.
        storeCardAdapter.submitList(stores)
        binding.recyclerViewStoreList.apply {
            // Only the decoration at index 0 is checked, so each call replaces the previous offset
            // instead of stacking another one.
            if (itemDecorationCount > 0) {
                val previous = getItemDecorationAt(0)
                if (previous is FirstItemOffsetDecoration) removeItemDecoration(previous)
            }

            // A single card is centred on screen; several cards get a fixed leading offset
            val offset = if (stores.size == 1) {
                ((resources.displayMetrics.widthPixels -
                        resources.getDimensionPixelSize(R.dimen.dp_343)) / 2)
                    .coerceAtLeast(0) - resources.getDimensionPixelSize(R.dimen.dp_8)
            } else {
                resources.getDimensionPixelSize(R.dimen.dp_16)
            }
            // Example: a 1000px screen with dp_343 = 700px and dp_8 = 20px gives one card (1000 -
            // 700) / 2 - 20 = 130px. Only the halved gap is clamped at zero.
            addItemDecoration(FirstItemOffsetDecoration(offset))
        }
    }


    fun updateFavorites(favouritePickPointManager: FavouritePickUpStoreManager) {
        if (::storeCardAdapter.isInitialized) {
            val currentList = storeCardAdapter.currentList
            val updated = currentList.map { card ->
                val pickPointId = card.pickPointId
                card.copy(
                    isFavourite = favouritePickPointManager.favouriteStoreIds.contains(pickPointId)
                )
            }
            setStoreList(updated)
        }
    }

    /** Shows [stores] once setOnStoreClickListener has created the adapter; before that it does nothing. */
    fun submitList(stores: List<StoreCard>) {
        if (::storeCardAdapter.isInitialized) setStoreList(stores)
    }

    /**
     * pendingScroll is set even when the card is not found. indexOf matches by equality. Example:
     * first visible 10, target 2, distance 8, so the list jumps to 5 and then smooth-scrolls to 2.
     */
    fun scrollToCard(target: StoreCard) {
        pendingScroll = true
        binding.recyclerViewStoreList.apply {
            val adapter = storeCardAdapter
            val position = adapter.currentList.indexOf(target)
            if (position < 0) return@apply
            // Assumes the list uses a LinearLayoutManager; any other kind makes this cast throw.
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val first = linearLayoutManager.findFirstVisibleItemPosition()
            val scrollDown = position > first
            val distance = abs(position - first)
            // Jump close to the target first so the smooth scroll stays short
            if (distance > 3) {
                val intermediate = if (scrollDown) position - 3 else position + 3
                linearLayoutManager.scrollToPosition(max(0, intermediate))
            }
            // Posting lets the jump's layout pass finish before the smooth scroll starts.
            post {
                smoothScrollToPosition(position)
            }
        }
    }
}
