/*
 * Shows a card's time slot strings, one text item each, in a list that submitList replaces
 * wholesale.
 */
package com.branotra.sm.data.pickupstore

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.databinding.ItemTimeSlothBinding

class TimeSlothAdapter : RecyclerView.Adapter<TimeSlothAdapter.TimeSlothViewHolder>() {

    /**
     * Holds its own copy of the last submitted strings; the caller's list object is not kept.
     */
    private val timeSloths = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlothViewHolder {
        val binding = ItemTimeSlothBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeSlothViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSlothViewHolder, position: Int) {
        holder.bind(timeSloths[position])
    }

    override fun getItemCount(): Int = timeSloths.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<String>) {
        timeSloths.clear()
        timeSloths.addAll(newList)
        // With no diffing, every row is redrawn on each submit, and an empty list clears the row
        // entirely.
        notifyDataSetChanged()
    }

    inner class TimeSlothViewHolder(
        private val binding: ItemTimeSlothBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(timeSloth: String) {
            binding.materialTextViewTimeSloth.text = timeSloth
        }
    }
}
