package com.branotra.sm.bus

/** The app's cached data was cleared; screens holding user state refresh it (the home collects it). */
object ClearCacheEvent : BaseEvent()
