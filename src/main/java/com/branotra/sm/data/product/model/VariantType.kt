/*
 * Tells a product variant of kind COLOR apart from kind OPTION.
 */
package com.branotra.sm.data.product.model

enum class VariantType {
    COLOR,
    OPTION
}
