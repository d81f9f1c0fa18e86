/*
 * Enumerates the three delivery provider kinds a cart response can carry.
 */
package com.branotra.sm.data.model.response.cart

enum class DeliveryProviderType {
    RESTAURANT,
    MIGROS,
    NONE
}
