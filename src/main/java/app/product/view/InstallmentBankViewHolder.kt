package app.product.view

import androidx.recyclerview.widget.RecyclerView
import common.BaseBinding

/** Row of InstallmentBankAdapter: the installment-info card (kind 23) with the bank logo and the price list. */
class InstallmentBankViewHolder(val binding: BaseBinding) : RecyclerView.ViewHolder(binding.root)
