/*
 * Lists installment options as radio rows in a RecyclerView and reports the user's pick. Rows come
 * either from submitList or from assigning pendingInstallmentId. Both paths reset the choice and
 * redraw every row. Each row shows the count label, totalAmount split by that count, and the full
 * total in the culture's currency. A tap stores the count, posts count and split amount to
 * selectionLiveData and rebinds all rows, so only one radio stays checked. cultureStore is
 * lateinit and must be set before the first bind.
 */
package installment.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.CultureStore
import com.branotra.sm.data.checkout.model.InstallmentVariantRaw
import com.branotra.sm.R
import com.branotra.sm.res.databinding.ItemInstallmentNewBinding
import com.branotra.sm.util.AppUtils

class InstallmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val installments = ArrayList<InstallmentVariantRaw>()
    /**
     * Set only by a row tap. Resetting the rows posts nothing, so observers keep the last value.
     */
    val selectionLiveData = MutableLiveData<SelectedInstallmentCountAndInstallmentAmount>()
    /**
     * Split by integer division, so 1000 over 3 shows 333 per installment and drops the remainder.
     * Changing it does not notify, so rows show the new value only after the next rebind.
     */
    var totalAmount : Int = 0
    lateinit var cultureStore: CultureStore

    /**
     * Null means no tap since the last reset. Binding then checks the row whose count is 1.
     */
    var selectedInstallmentCount : Int? = null

    /**
     * The installment info waiting to be shown (PaymentChoiceViewModel.pendingInstallmentSource).
     * Setting it refills the rows from its variants, empties them for null, and clears the choice.
     */
    var pendingInstallmentId: com.branotra.sm.data.checkout.model.InstallmentInfoRaw? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            installments.clear()
            value?.variants?.let { installments.addAll(it) }
            selectedInstallmentCount = null
            notifyDataSetChanged()
        }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = installments[position]

        with(holder as InstallmentViewHolder) {
            // Only the last row gets the rounded-bottom border drawable.
            val isLastItem = (position == installments.size -1)
            with(binding.holder) {
                background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (isLastItem) R.drawable.bg_view_installment_border_last_rounded
                    else R.drawable.bg_view_installment_border
                )
            }
            with(binding.radioButton) {
                text = if (item.count == 1) this.context.getString(R.string.installment_cash)
                else this.context.getString(R.string.installment, item.count)

                // With nothing selected yet, the single payment option is checked
                isChecked = (selectedInstallmentCount == item.count) || (selectedInstallmentCount == null && item.count == 1)
            }

            with(binding.textViewMonthlyPayment) {
                // item.count must be nonzero, because this divides by it.
                val totalInstallmentPrice = (totalAmount/item.count)
                text = "${AppUtils.formatCurrency(totalInstallmentPrice)} ${cultureStore.culture.currency}"
            }

            with(binding.textViewTotalPayment) {
                val totalPrice = AppUtils.formatCurrency(totalAmount)
                text = "$totalPrice ${cultureStore.culture.currency}"
            }

            // Rebinding every row unchecks the earlier pick, since isChecked is recomputed from
            // selectedInstallmentCount.
            binding.root.setOnClickListener {
                selectedInstallmentCount = item.count
                selectionLiveData.value = SelectedInstallmentCountAndInstallmentAmount(item.count, (totalAmount/item.count))
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = installments.size

    @SuppressLint("RestrictedApi")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInstallmentNewBinding.inflate(inflater, parent, false)
        return InstallmentViewHolder(this, binding)
    }

    /** Replaces the rows with the given installment rates and clears the choice. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(rates: List<InstallmentVariantRaw>) {
        installments.clear()
        // Copies the rates into the adapter's own list, so later changes to the caller's list do
        // not reach the rows.
        installments.addAll(rates)
        selectedInstallmentCount = null
        notifyDataSetChanged()
    }
}
