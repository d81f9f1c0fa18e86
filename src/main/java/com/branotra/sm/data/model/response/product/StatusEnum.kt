/*
 * Lists product statuses as a Parcelable enum whose toString returns its value, identical to each
 * constant's name.
 */
package com.branotra.sm.data.model.response.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StatusEnum(val value: String) : Parcelable {
    WAITING("WAITING"),

    IN_SALE("IN_SALE"),

    STOCK_OUT("STOCK_OUT"),

    SEASON_OUT("SEASON_OUT"),

    DELIST("DELIST");

    override fun toString(): String {
        return value
    }
}
