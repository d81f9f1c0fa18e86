/*
 * Thrown to signal that an address list has no entries.
 */
package com.branotra.sm.data.address.exception

class AddressListEmptyException : Exception()
