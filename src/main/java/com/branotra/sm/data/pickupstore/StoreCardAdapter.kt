/*
 * Binds each StoreCard to a pick-up card: name, location, distance, icon, a horizontal row of time
 * slot strings and a button that passes the card to the constructor's click callback. Cards are
 * matched by pickPointId for identity and by full equality for content, so a changed card with the
 * same pickPointId is rebound in place rather than removed and inserted.
 */
package com.branotra.sm.data.pickupstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import eg.CardViewPickUpStoreMapBinding
import com.branotra.sm.util.ext.hideView
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.showView

class StoreCardAdapter(
    private val onClick: (StoreCard) -> Unit
) : ListAdapter<StoreCard, StoreCardAdapter.StoreCardViewHolder>(StoreCardDiffCallback) {

    inner class StoreCardViewHolder(
        private val binding: CardViewPickUpStoreMapBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One nested adapter per holder, kept across rebinds; bind replaces its list each time.
         */
        private val timeSlothAdapter = TimeSlothAdapter()

        init {
            binding.recyclerViewTimeSlots.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = timeSlothAdapter
            }
        }

        fun bind(item: StoreCard, onClick: (StoreCard) -> Unit) = with(binding) {
            textViewStoreName.text = item.name
            textViewLocation.text = item.location
            textViewDistance.text = item.distance
            timeSlothAdapter.submitList(item.timeSlotTokens)
            // The day label is hidden when the card has no time slots, though its text is still
            // set.
            if (item.timeSlotTokens.isNotEmpty()) {
                materialTextViewTimeSlothDay.showView()
            } else {
                materialTextViewTimeSlothDay.hideView()
            }
            materialTextViewTimeSlothDay.text = item.day

            // Reset on every bind so a recycled holder reports its current card, not an earlier
            // one.
            binding.buttonPickUpStore.setOnClickListener {
                onClick(item)
            }
            // The button text switches to pick_up_from_store_mc only when the card's companyId
            // equals the companyId of one specific CompanyType entry.
            binding.buttonPickUpStore.text = if (CompanyStore.CompanyType.MACROCENTER.companyId == item.companyId) {
                root.context.getString(R.string.pick_up_from_store_mc)
            } else {
                root.context.getString(R.string.pick_up_from_store)
            }
            imageViewStore.loadImage(item.icon?.url)
        }
    }

    override fun onBindViewHolder(holder: StoreCardViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCardViewHolder {
        val binding = CardViewPickUpStoreMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreCardViewHolder(binding)
    }

    override fun getItemCount(): Int = currentList.size

    companion object {
        private val StoreCardDiffCallback = object : DiffUtil.ItemCallback<StoreCard>() {
            override fun areItemsTheSame(oldItem: StoreCard, newItem: StoreCard) =
                oldItem.pickPointId == newItem.pickPointId

            override fun areContentsTheSame(oldItem: StoreCard, newItem: StoreCard) =
                oldItem == newItem
        }
    }
}
