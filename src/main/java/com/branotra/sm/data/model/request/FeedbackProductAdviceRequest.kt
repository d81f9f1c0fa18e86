/*
 * Holds a sender's name, email and message text; each field defaults to an empty string but still
 * accepts null.
 */
package com.branotra.sm.data.model.request

import java.io.Serializable

class FeedbackProductAdviceRequest(
    var email: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var messageText: String? = ""
) : Serializable
