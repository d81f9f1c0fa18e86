/*
 * Fills each installment row of one bank's price list from an InstallmentAmount, and leaves a
 * field blank when its value is null.
 */
package app.product.view

import android.widget.TextView
import app.productlist.recommendation.BaseRecyclerAdapter
import app.productlist.recommendation.BaseViewHolder
import app.resources.ViewIds
import com.branotra.sm.data.model.response.product.ProductInstallmentInfo
import com.branotra.sm.util.AppUtils

/**
 * One bank's installment options (item_installment_price_info rows): installment count, monthly
 * amount and total, the amounts in kuruş shown as "x TL".
 */
class InstallmentPriceAdapter(layoutId: Int, amounts: List<ProductInstallmentInfo.InstallmentAmount>) :
    BaseRecyclerAdapter(layoutId, amounts) {

    /**
     * The item is cast without a check, so the adapter's list must hold only InstallmentAmount
     * entries. A null count, amount or total becomes empty text rather than "null" or a bare "
     * TL".
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: Any) {
        val amount = item as ProductInstallmentInfo.InstallmentAmount
        (baseViewHolder.getView(ViewIds.textViewInstallmentCount) as TextView).text = amount.count?.toString().orEmpty()
        (baseViewHolder.getView(ViewIds.textViewMonthlyAmount) as TextView).text =
            amount.amount?.let { AppUtils.formatCurrency(it) + " TL" }.orEmpty()
        (baseViewHolder.getView(ViewIds.textViewTotalAmount) as TextView).text =
            amount.totalAmount?.let { AppUtils.formatCurrency(it) + " TL" }.orEmpty()
    }
}
