/*
 * Groups the filter options under one label and request key, and exposes the raw type string as a
 * fixed enum so callers branch on AggregationType rather than text. All fields are nullable and
 * mutable.
 */
package com.branotra.sm.data.model.response.product

import android.text.TextUtils
import java.io.Serializable

data class AggregationGroup(
    var aggregationInfos: ArrayList<Aggregation>?,
    var label: String?,
    var requestParamKey: String?,
    private var type: String?
) : Serializable {

    /**
     * Computed on each read from the private type, so changing type is reflected at once.
     */
    val aggregationType: AggregationType
        get() = AggregationType.convert(type)

    enum class AggregationType {
        CATEGORY,
        BRAND,
        DISCOUNT,
        SIZE,
        PIECE,
        OTHER;

        companion object {
            fun convert(type: String?): AggregationType {
                // A null or empty type gives OTHER before any matching is tried.
                if (TextUtils.isEmpty(type)) {
                    return OTHER
                }
                // Matching is exact and case-sensitive, so "brand" falls through to OTHER.
                when (type) {
                    "CATEGORY" -> return CATEGORY
                    "BRAND" -> return BRAND
                    "SIZE" -> return SIZE
                    "PIECE" -> return PIECE
                    "DISCOUNT" -> return DISCOUNT
                }
                return OTHER
            }
        }
    }

    companion object {
        /**
         * Every field is null here, so its aggregationType is OTHER.
         */
        fun from(): AggregationGroup {
            return AggregationGroup(null, null, null, null)
        }
    }
}
