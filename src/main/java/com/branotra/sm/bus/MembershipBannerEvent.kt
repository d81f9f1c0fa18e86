package com.branotra.sm.bus

import com.branotra.sm.data.user.model.UserInfo

/**
 * The user's membership details changed (personal details or notification settings saved); the home
 * reloads its membership banner unless data is null.
 */
data class MembershipBannerEvent(val data: UserInfo?) : BaseEvent()
