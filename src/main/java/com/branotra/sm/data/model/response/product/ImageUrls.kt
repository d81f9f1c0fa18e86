/*
 * Wraps a map of image URLs keyed by strings, serializable with its owner.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

data class ImageUrls(
    var urls: Map<String, String>,
) : Serializable
