package app.checkout.payment3

import app.events2.EventStoreHelper

/**
 * message is nullable, so readers of this layout must handle absent text.
 */
data class BlockedUserLayout(val message: String?) : EventStoreHelper()
