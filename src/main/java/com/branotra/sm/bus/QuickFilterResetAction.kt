package com.branotra.sm.bus

/**
 * Bus event asking the restaurant list's quick filters to reset to empty options (the list
 * fragment collects it from AppEventBus.events).
 */
object QuickFilterResetAction : BusEvent9()
