/*
 * Holds one tag's text, icon URL and warning fields in a mutable, Java Serializable data class.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

data class TagInfo(
    var type: String,
    var tag: String,
    var descriptions: List<String>,
    var iconUrl: String,
    var label: String,
    var description: String,
    var legalWarning: String
) : Serializable
