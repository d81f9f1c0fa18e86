/*
 * A non-null string key and value; unlike the product models, it is not Serializable.
 */
package com.branotra.sm.data.model.response.statepack

data class KeyValuePair(
    var key: String,
    var value: String,
)
