package com.branotra.sm.bus

import com.branotra.sm.data.user.model.UserInfo

/** Posted with the reloaded user info (the change e-mail screen, after loading the user). */
data class UserInfoUpdated(val userInfo: UserInfo) : BaseEvent()
