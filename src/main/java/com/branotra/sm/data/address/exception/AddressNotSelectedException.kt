/*
 * Exception that may carry the Address left unselected, defaulting null.
 */
package com.branotra.sm.data.address.exception

import com.branotra.sm.data.model.response.location.Address

data class AddressNotSelectedException(val address: Address? = null) : Exception()
