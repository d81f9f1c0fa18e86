/*
 * Data for one row of the endpoint list, with its selection flag.
 */
package com.branotra.sm.ui.endpoint

import app.endpoints.Endpoint

data class EndpointAdapterModel(
    val endpoint: Endpoint,
    val isSelected: Boolean,
    val title: String,
)
