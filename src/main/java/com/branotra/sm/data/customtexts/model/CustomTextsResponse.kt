/*
 * Holds remote custom texts keyed by company, plus their version number.
 */
package com.branotra.sm.data.customtexts.model

data class CustomTextsResponse(
    val customTextMap: Map<String, List<CustomTextItem>>,
    val version: Int
)
