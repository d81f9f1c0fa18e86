/*
 * Request body that pairs a consent decision with a token.
 */
package com.branotra.sm.data.model.request

data class AgreementAcceptRequest(
    val consentAction: ConsentAction,
    val token: String
) {
    /**
     * Maps true to ACCEPT and false to REJECT.
     */
    constructor(communicationConsent: Boolean, token: String) : this(
        if (communicationConsent) ConsentAction.ACCEPT else ConsentAction.REJECT,
        token
    )
}
