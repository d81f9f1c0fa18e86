package installment.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemMasterpassCardBinding

/**
 * Row of MasterPassCardAdapter (item_masterpass_card).
 */
data class MasterPassCardViewHolder(val binding: ItemMasterpassCardBinding) : RecyclerView.ViewHolder(binding.root)
