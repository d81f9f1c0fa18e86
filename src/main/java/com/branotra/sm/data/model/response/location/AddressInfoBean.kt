/*
 * Serializable wrapper pairing a location response with its service area type.
 */
package com.branotra.sm.data.model.response.location

import com.branotra.sm.data.model.ServiceArea
import java.io.Serializable

data class AddressInfoBean(val serviceAreaType: ServiceArea) : Serializable
