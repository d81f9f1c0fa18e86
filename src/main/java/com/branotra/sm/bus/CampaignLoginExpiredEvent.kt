package com.branotra.sm.bus

/** Posted when a campaign request finds the login expired; the campaigns screen opens login. */
class CampaignLoginExpiredEvent : BusEvent9()
