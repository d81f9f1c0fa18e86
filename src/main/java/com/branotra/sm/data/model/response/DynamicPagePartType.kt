/*
 * Three ordered positions; ordinal and compareTo follow declaration order, TOP first.
 */
package com.branotra.sm.data.model.response

enum class DynamicPagePartType {
    TOP, MIDDLE, BOTTOM
}
