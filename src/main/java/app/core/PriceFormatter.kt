package app.core

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.branotra.sm.util.AppUtils

/**
 * Price texts with a smaller currency suffix, e.g. "12,50 TL" with "TL" drawn at 70% size.
 * Prices are in hundredths (kuruş), as everywhere in the app.
 */
object PriceFormatter {
    @JvmStatic
    fun formatWithLabel(priceSuffixFontPercentage: Float, price: Int, priceSuffix: String): CharSequence {
        val priceText = AppUtils.formatCurrency(price)
        val builder = SpannableStringBuilder("$priceText $priceSuffix")
        builder.setSpan(
            RelativeSizeSpan(priceSuffixFontPercentage),
            priceText.length + 1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
