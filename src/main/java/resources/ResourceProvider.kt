package resources

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import com.google.android.material.radiobutton.MaterialRadioButton
import javax.inject.Inject

/**
 * The invoice address list of InvoiceAddressListFragment: [attach] puts the rows into the screen's
 * list and [refreshList] redraws them, the selected address checked. A tapped row goes to the
 * screen's click handler.
 */
class ResourceProvider @Inject constructor() {

    private val adapter = RowAdapter()

    fun attach(list: RecyclerView, onClick: (InvoiceAddressDetailModel) -> Unit) {
        adapter.onClick = onClick
        list.adapter = adapter
    }

    /** A null list draws no rows; a null [selected] draws the rows with none checked. */
    fun refreshList(addresses: List<InvoiceAddressDetailModel>?, selected: InvoiceAddressDetailModel?) {
        adapter.items = addresses.orEmpty()
        adapter.selectedId = selected?.id
        adapter.notifyDataSetChanged()
    }

    private class RowAdapter : RecyclerView.Adapter<RowAdapter.Row>() {
        var items: List<InvoiceAddressDetailModel> = emptyList()
        var selectedId: Long? = null
        var onClick: ((InvoiceAddressDetailModel) -> Unit)? = null

        class Row(val radio: MaterialRadioButton) : RecyclerView.ViewHolder(radio)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val radio = MaterialRadioButton(parent.context)
            radio.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return Row(radio)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val address = items[position]
            // The name on the first line, the full address under it.
            holder.radio.text = listOfNotNull(address.name, address.fullAddress)
                .filter { it.isNotBlank() }
                .joinToString("\n")
            holder.radio.isChecked = address.id == selectedId
            holder.radio.setOnClickListener { onClick?.invoke(address) }
        }

        override fun getItemCount(): Int = items.size
    }
}
