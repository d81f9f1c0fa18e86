/*
 * Companion factory that only delegates to CartInfo.from() with no arguments.
 */
package com.branotra.sm.data.cart.model

import com.branotra.sm.data.model.response.cart.CartInfo

class DefaultEmptyCart {
    companion object {
        fun from(): CartInfo {
            return CartInfo.from()
        }
    }
}
