/*
 * Binds bank installment entries into card rows, each showing the bank's logo and a nested list of
 * installment prices. onCreateViewHolder inflates the card layout, checks that each required child
 * view exists, and wraps the card, logo and nested list in a shared binding that the view holder
 * keeps. onBindViewHolder reads the logo and the list back from that binding as its first and
 * second child, so the two methods must agree on that order. Items arrive as Any and are cast when
 * bound.
 */
package app.product.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import common.BaseBinding
import errors.ErrorReporter
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.data.model.Bank
import com.branotra.sm.data.model.response.product.ProductInstallmentInfo
import com.branotra.sm.util.ext.loadImage

/**
 * items must hold only ProductInstallmentInfo.InstallmentBankInfo entries, because any other type
 * fails the cast in onBindViewHolder.
 */
class InstallmentBankAdapter(val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_installment_info, parent, false)
        // missingId is moved on before each lookup. When a lookup returns null, it still names the
        // child that was not found, and the error message uses it.
        var missingId = ViewIds.imageViewBankLogo
        val imageViewBankLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (imageViewBankLogo != null) {
            missingId = ViewIds.recyclerViewInstallmentPrice
            val recyclerViewInstallmentPrice = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (recyclerViewInstallmentPrice != null) {
                missingId = ViewIds.textViewInstallmentCountTitle
                // The three title views are only checked for presence; they are not kept in the
                // binding.
                if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                    missingId = ViewIds.textViewMonthlyAmountTitle
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        missingId = ViewIds.textViewTotalTitle
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            // 23 selects the installment-info layout of the shared binding
                            val binding = BaseBinding(
                                view as MaterialCardView,
                                imageViewBankLogo,
                                recyclerViewInstallmentPrice,
                                23
                            )
                            return InstallmentBankViewHolder(binding)
                        }
                    }
                }
            }
        }
        // This is reached only when a required child is missing. The method must return a view
        // holder and nothing follows this call, so fail cannot return normally.
        ErrorReporter.fail("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InstallmentBankViewHolder
        val info = items[position] as ProductInstallmentInfo.InstallmentBankInfo
        val binding = holder.binding
        val bankLogoImageView = binding.firstChild as AppCompatImageView
        val installmentPriceRecyclerView = binding.secondChild as RecyclerView
        // A valid URL is loaded as a remote image. Otherwise the logo falls back to a bundled
        // drawable chosen by bank name, and a name that matches none of the three cases sets no
        // image.
        if (URLUtil.isValidUrl(info.imageUrl)) {
            bankLogoImageView.loadImage(url = info.imageUrl)
        } else {
            when (info.name) {
                Bank.GARANTI.bankName -> bankLogoImageView.setImageResource(DrawableIds.ic_bank_bonus)
                Bank.ISBANK.bankName -> bankLogoImageView.setImageResource(DrawableIds.ic_bank_maximum)
                Bank.YAPIKREDI.bankName -> bankLogoImageView.setImageResource(DrawableIds.ic_bank_world)
            }
        }
        // With a price list, the nested list is shown and given a new InstallmentPriceAdapter. The
        // early return stops the GONE below from hiding it; that GONE covers a null list.
        if (info.installmentAmountList != null) {
            installmentPriceRecyclerView.visibility = View.VISIBLE
            val installmentAmountList = info.installmentAmountList!!
            installmentPriceRecyclerView.adapter =
                InstallmentPriceAdapter(LayoutIds.item_installment_price_info, installmentAmountList)
            return
        }
        installmentPriceRecyclerView.visibility = View.GONE
    }

}
