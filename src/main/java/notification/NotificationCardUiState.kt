/*
 * Card state: a queue of remaining card types, the current type and count, and three loading
 * flags.
 */
package notification

data class NotificationCardUiState(
    val remainCardTypes: kotlin.collections.ArrayDeque<ServiceSelectionCard>,
    var type: ServiceSelectionCard,
    var remainingCardCount: Int,
    val bannerLoadingCompleted: Boolean,
    val companyLoadingCompleted: Boolean,
    val dynamicShowcasesLoadingCompleted: Boolean
)
