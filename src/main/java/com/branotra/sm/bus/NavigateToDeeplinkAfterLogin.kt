/*
 * Bus event wrapping one DeepLink, compared by value as a data class.
 */
package com.branotra.sm.bus

import com.branotra.sm.deeplink.DeepLink

data class NavigateToDeeplinkAfterLogin(val deeplink: DeepLink) : BaseEvent()
