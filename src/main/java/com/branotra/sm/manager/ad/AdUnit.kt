/*
 * Models ad units as one parcelable sealed type. A GoogleAdUnit takes both ids per instance. Each
 * InternalAdUnit constant fixes its own id and shares one custom format id.
 */
package com.branotra.sm.manager.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AdUnit : Parcelable {

    val id: String
    /**
     * This is nullable in the interface, but both implementations shown here supply a value.
     */
    val customFormatId: String?

    @Parcelize
    data class GoogleAdUnit(
        override val id: String,
        override val customFormatId: String,
    ) : AdUnit

    @Parcelize
    enum class InternalAdUnit(override val id: String) : AdUnit {
        HOME_TOP("YOUR_HOME_TOP_AD_UNIT_ID"),
        HOME_BOTTOM("YOUR_HOME_BOTTOM_AD_UNIT_ID"),
        PRODUCT_DETAIL("YOUR_PRODUCT_DETAIL_AD_UNIT_ID"),
        PRODUCT_LIST("YOUR_PRODUCT_LIST_AD_UNIT_ID"),
        SEARCH_RESULT("YOUR_SEARCH_RESULT_AD_UNIT_ID");

        override val customFormatId: String? = "YOUR_CUSTOM_FORMAT_ID"
    }
}
