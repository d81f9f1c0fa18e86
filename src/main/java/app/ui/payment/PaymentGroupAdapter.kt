package app.ui.payment

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.response.cart.PaymentGroups
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * The sub-payment groups of the online card payment row (PaymentTypeAdapter): one radio row per
 * group, the row at [selection]'s position checked. Tapping an open, enabled group selects it:
 * [selection] gets its position, the view model its payment type, and [onSelected] runs.
 */
class PaymentGroupAdapter(
    private val viewModel: PaymentChoiceViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val selection: MutableLiveData<Any?>,
    private val onSelected: () -> Unit,
) : RecyclerView.Adapter<PaymentGroupAdapter.GroupRow>() {

    var paymentGroups: List<PaymentGroups?> = emptyList()

    init {
        // Redraws the checked row whenever the selection changes, for as long as the owner lives.
        selection.observe(lifecycleOwner) { notifyDataSetChanged() }
    }

    class GroupRow(val radio: MaterialRadioButton) : RecyclerView.ViewHolder(radio)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupRow {
        val radio = MaterialRadioButton(parent.context)
        radio.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return GroupRow(radio)
    }

    override fun onBindViewHolder(holder: GroupRow, position: Int) {
        val group = paymentGroups[position]
        // The title on the first line, the description (when any) under it.
        holder.radio.text = listOfNotNull(group?.title, group?.description)
            .filter { it.isNotBlank() }
            .joinToString("\n")
        val usable = group != null && !group.isClosed && !group.isDisabled
        holder.radio.isEnabled = usable
        holder.radio.isChecked = selection.value == position
        holder.radio.setOnClickListener {
            if (usable) {
                selection.value = holder.bindingAdapterPosition
                viewModel.setPaymentType(group?.paymentType)
                onSelected()
            } else {
                holder.radio.isChecked = false
            }
        }
    }

    override fun getItemCount(): Int = paymentGroups.size
}
