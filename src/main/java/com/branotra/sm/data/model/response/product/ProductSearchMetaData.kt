/*
 * Four nullable text fields; as a plain class, equality compares references, not contents.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

class ProductSearchMetaData(
    var description: String?,
    var imageUrl: String?,
    var title: String?,
    var legalDescription: String?,
) : Serializable
