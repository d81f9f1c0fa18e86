/*
 * Declares the exception to raise when no address has been selected.
 */
package com.branotra.sm.manager.address

interface AddressSelectionManager {
    class NoAddressSelectedException(override val message: String?) : Exception(message)

}
