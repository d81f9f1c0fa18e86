/*
 * Wraps a parcelable delivery status in which every field is nullable, and derives screen
 * decisions from the current status name. Each check compares that name to a fixed string, so a
 * missing object or name makes every "is" flag false. The remaining flags decide whether order
 * tracking and the remaining-time card appear, and which support chat type to open.
 */
package com.branotra.sm.data.order.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Keep
@Parcelize
data class DeliveryStatus(
    val currentStatusObject: CurrentStatusObject? = null,
    val statuses: List<String>? = null,
    val allStatusObjects: List<CurrentStatusObject>? = null,
) : Parcelable {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class CurrentStatusObject(
        val name: String? = null, val label: String? = null,
    ) : Parcelable

    val isOnDelivery: Boolean
        get() = currentStatusObject?.name == "ON_DELIVERY"

    val isActive: Boolean
        get() = currentStatusObject?.name == "ACTIVE"

    val isPreparing: Boolean
        get() = currentStatusObject?.name == "PREPARING"

    val isCancelled: Boolean
        get() = currentStatusObject?.name == "CANCELLED"

    val isDelivered: Boolean
        get() = currentStatusObject?.name == "DELIVERED"

    /**
     * The name must be non-blank, so PREPARING or ON_DELIVERY give true, while a null, blank,
     * ACTIVE, DELIVERED or CANCELLED name gives false.
     */
    val shouldShowOrderTrack: Boolean
        get() = !currentStatusObject?.name.isNullOrBlank() &&
                currentStatusObject?.name != "ACTIVE" &&
                currentStatusObject?.name != "DELIVERED" &&
                currentStatusObject?.name != "CANCELLED"

    /**
     * Unlike order tracking, a null status counts as still running, so the card shows when
     * currentStatusObject is missing.
     */
    val shouldShowRemainingTimeCard: Boolean
        get() {
            val name = currentStatusObject?.name
            return name != "DELIVERED" && name != "CANCELLED"
        }

    /**
     * A null or unknown status falls through to the active-order chat.
     */
    val liveChatType: SupportChatTypes
        get() = when {
            isCancelled -> SupportChatTypes.LIVE_CHAT_CANCELLED_ORDER
            isDelivered -> SupportChatTypes.LIVE_CHAT_DELIVERED_ORDER
            else -> SupportChatTypes.LIVE_CHAT_ACTIVE_ORDER
        }
}
