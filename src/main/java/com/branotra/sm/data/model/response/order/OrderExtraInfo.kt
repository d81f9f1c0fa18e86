/*
 * Eleven Boolean flags plus a string deadlineForAddition, all mutable; @Parcelize generates the
 * Parcelable code, so instances can travel in Intents or Bundles.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderExtraInfo(
    var addable: Boolean,
    var cancellable: Boolean,
    var invoiceUpdatable: Boolean,
    var invoiceFormReady: Boolean,
    var reschedulable: Boolean,
    var deadlineForAddition: String,
    var deliveryFormReady: Boolean,
    var deliveryRateable: Boolean,
    var contactUsEnabled: Boolean,
    var returnEnabled: Boolean,
    var repeatable: Boolean,
    var noteUpdatable: Boolean,
) : Parcelable
