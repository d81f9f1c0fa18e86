/*
 * Names five list item kinds; toString gives the lowercase value, e.g. "adtech" for AD_TECH.
 */
package com.branotra.sm.data.model

enum class ProductListItemType(val value: String) {
    AD_TECH("adtech"),
    EDSA("edsa"),
    RECOMMENDED("recommended"),
    SPONSORED("sponsored"),
    STANDARD("standard");

    override fun toString(): String = value
}
