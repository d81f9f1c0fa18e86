/*
 * Bus event wrapping one User; as a data class it compares by value.
 */
package com.branotra.sm.bus

import com.branotra.sm.data.model.response.User

data class MccRegistrationCompleted(val user: User) : BaseEvent()
