package feedback

import com.branotra.sm.data.model.FeedbackReason

/** The rate-order screen's draft for the current stage: the chosen rating and reason. */
data class CredentialRequest(
    var rating: Int? = null,
    var reason: FeedbackReason? = null,
)
