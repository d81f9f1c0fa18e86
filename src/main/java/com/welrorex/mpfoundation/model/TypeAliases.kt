/*
 * Callback function types: a permission string yields a Boolean, and location updates deliver
 * NRLocation values.
 */
package com.welrorex.mpfoundation.model

typealias askPermissionHandler = (permission: String, onPermissionResult: (Boolean) -> Unit) -> Unit

typealias getUserLocationHandler = (onLocationUpdate: (NRLocation) -> Unit) -> Unit
