package com.branotra.sm.bus

/**
 * Asks the splash screen to load the account state again (SplashEventCollector passes only this
 * event on).
 */
object BannerItem : BaseEvent()
