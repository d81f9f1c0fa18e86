package com.branotra.sm.bus

/**
 * Posted by AddressFormCallback after an address is saved; the address list reloads.
 */
object RefreshEvent : BaseEvent()
