/*
 * Carries the two optional service-selection texts; either is null when absent.
 */
package com.branotra.sm.data.company.domain

data class ServiceSelectionCustomTextModel(
    val searchHintText: String? = null,
    val servicesTitleText: String? = null
)
