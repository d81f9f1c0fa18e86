/*
 * Names five return sources, NONE among them, as a plain enum without fields.
 */
package com.branotra.sm.data.model

enum class ReturnSource {
    RETURN_SOURCE_KEY, RETURN_SOURCE, PRODUCT_LIST, PRODUCT_DETAIL, NONE
}
