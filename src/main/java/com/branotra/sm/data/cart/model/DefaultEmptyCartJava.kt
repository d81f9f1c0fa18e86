/*
 * Cart placeholder whose line starts as a new Line with the MARKET store portfolio.
 */
package com.branotra.sm.data.cart.model

import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.Line

class DefaultEmptyCartJava : CartInfo() {
    init {
        line = Line().apply {
            storePortfolio = Line.StorePortfolio.MARKET
        }
    }
}
