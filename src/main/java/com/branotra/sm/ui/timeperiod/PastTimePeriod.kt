/*
 * A parcelable pair of a count and a unit, either months or years, that formats itself as text in
 * two ways: as a short label that puts a unit suffix after the number, and as a plural-aware label
 * built from Android quantity strings.
 */
package com.branotra.sm.ui.timeperiod

import android.content.Context
import android.os.Parcelable
import app.resources.StringResources2 as PluralResources
import app.resources.StringResources
import kotlinx.parcelize.Parcelize
import pastperiod.PastTimeType

@Parcelize
data class PastTimePeriod(
    val value: Int,
    val type: PastTimeType,
) : Parcelable {

    fun formatShortLabel(context: Context): String {
        val shortLabelRes = when (type) {
            PastTimeType.MONTH -> StringResources.past_time_period_month_short
            PastTimeType.YEAR -> StringResources.past_time_period_year_short
        }
        val postFix = context.getString(shortLabelRes)
        // For example, value 6 with MONTH gives "6 " followed by the short month suffix.
        return "$value $postFix"
    }

    fun formatQuantityLabel(context: Context): String {
        val resLabel = when (type) {
            PastTimeType.MONTH -> PluralResources.past_time_period_month
            PastTimeType.YEAR -> PluralResources.past_time_period_year
        }
        // The first value picks the plural form, such as one or other, and the second fills the
        // format argument, so value 3 gives the other form with 3 inserted.
        return context.resources.getQuantityString(
            resLabel,
            value,
            value,
        )
    }
}
