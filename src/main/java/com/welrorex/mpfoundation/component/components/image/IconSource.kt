/*
 * Tells GenericIcon whether to draw a Material vector or a drawable resource.
 */
package com.welrorex.mpfoundation.component.components.image

enum class IconSource {
    SYSTEM,
    ASSET,
}
