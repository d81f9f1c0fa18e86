package rating

import com.branotra.sm.data.model.FeedbackReason

/** The rate-order reasons block: the reasons offered and whether the block shows (and lets the user go on). */
data class RateOrderState(
    val list: List<FeedbackReason>,
    val isVisible: Boolean,
)
