/*
 * Serializable holder of three nullable integer ETA values, kept by @Keep.
 */
package com.branotra.sm.data.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EtaInfo(
    var eta: Int?,
    var etaForPrep: Int?,
    var etaOnRoad: Int?
) : Serializable {

}
