package com.branotra.sm.bus

/**
 * The selected company changed; carries no company, collectors read it from CompanyStore.
 */
object CompanyChangedEvent : BaseEvent()
