package installment.ui

import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.res.databinding.ItemInstallmentNewBinding

/**
 * Row of InstallmentAdapter (item_installment_new); the adapter binds the views and the row click.
 */
class InstallmentViewHolder(
    val adapter: InstallmentAdapter,
    val binding: ItemInstallmentNewBinding,
) : RecyclerView.ViewHolder(binding.root)
