package com.branotra.sm.deeplink

/**
 * A deep link that names a company but is opened in the company already shown: the splash
 * screen does not switch to its company.
 */
interface NonSwitchingDeepLink
