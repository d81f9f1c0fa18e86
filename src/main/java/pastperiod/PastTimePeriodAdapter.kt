package pastperiod

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.ui.timeperiod.PastTimePeriod

/**
 * Rows of the past time period sheet: one text row per period with its quantity label (for
 * example "3 months"). A tap hands the row's period to onSelect.
 */
class PastTimePeriodAdapter(
    private val items: List<PastTimePeriod>,
    private val onSelect: (PastTimePeriod) -> Unit,
) : RecyclerView.Adapter<PastTimePeriodAdapter.PeriodViewHolder>() {

    class PeriodViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return PeriodViewHolder(textView)
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        val period = items[position]
        holder.textView.text = period.formatQuantityLabel(holder.textView.context)
        holder.textView.setOnClickListener { onSelect(period) }
    }

    override fun getItemCount(): Int = items.size
}
