package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds

/**
 * The winning ticket numbers of a finalized draw, one ticket cell each (the same cell
 * HorizontalTicketsLayout shows in the result rows).
 */
class WinnerTicketsAdapter : RecyclerView.Adapter<WinnerTicketsAdapter.TicketViewHolder>() {

    /** Replacing the list redraws every cell. */
    var items: List<String> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class TicketViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_horizontal_ticket, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.textView.text = items[position]
    }
}
