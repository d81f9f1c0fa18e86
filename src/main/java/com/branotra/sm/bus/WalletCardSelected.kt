/*
 * Bus event whose card and flag default to null and false when omitted.
 */
package com.branotra.sm.bus

import pelriren.masterpass.data.MasterPassCard

data class WalletCardSelected(val selectedCard: MasterPassCard? = null, val checkMasterPass: Boolean = false) :
	BaseEvent()
