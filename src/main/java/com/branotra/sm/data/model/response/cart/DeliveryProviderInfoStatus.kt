/*
 * Lists delivery provider statuses; ACTIVE is the only constant, parceled by name.
 */
package com.branotra.sm.data.model.response.cart

enum class DeliveryProviderInfoStatus {
    ACTIVE
}
