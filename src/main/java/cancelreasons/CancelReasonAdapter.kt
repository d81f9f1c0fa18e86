package cancelreasons

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.R

/**
 * Rows of the order-cancel reasons (layout item_cancel_reason) for CancelReasonBottomSheetFragment: the reasons come
 * through [differ]; a tap reports the row position to [onReasonClick], and the row at [getSelectedId] shows selected.
 * No row is selected at first (-1).
 */
class CancelReasonAdapter(
    private val onReasonClick: (Int) -> Unit,
) : RecyclerView.Adapter<CancelReasonAdapter.ReasonViewHolder>() {

    class ReasonViewHolder(val root: ViewGroup) : RecyclerView.ViewHolder(root) {
        val text: TextView = root.findViewById(R.id.textViewCancelReason)
    }

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    })

    private var selectedId = -1

    fun getSelectedId(): Int = selectedId

    /** Moves the selection to [position]; the old and the new row are redrawn. */
    fun setSelectedId(position: Int) {
        val old = selectedId
        selectedId = position
        if (old != -1) notifyItemChanged(old)
        if (position != -1) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
        ReasonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.text.text = differ.currentList[position]
        holder.root.isSelected = position == selectedId
        holder.root.setOnClickListener { onReasonClick(holder.bindingAdapterPosition) }
    }
}
