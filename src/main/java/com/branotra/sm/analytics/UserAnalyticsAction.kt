package com.branotra.sm.analytics

import com.branotra.sm.data.model.response.User
import io.reactivex.functions.Action

/**
 * Sends the signed-in user to analytics once a login has finished (kind 1, the only kind its
 * callers pass: web login and phone-number reset). Other kinds only identify the user.
 */
class UserAnalyticsAction(
    private val host: AnalyticsContext,
    private val user: User?,
    private val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            1 -> host.trackLogin(user)
            else -> host.setUser(user)
        }
    }
}
