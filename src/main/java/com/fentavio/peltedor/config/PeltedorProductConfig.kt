package com.fentavio.peltedor.config

import androidx.annotation.Keep
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.util.formatter.CurrencyFormatter

/** Product settings of the story viewer: the price formatter the views set once they have a context. */
@Keep
class PeltedorProductConfig internal constructor() {
    internal var priceFormatter: CurrencyFormatter? = null

    /** Product feed by feed name: fills the automated shoppable story groups (ProductFeedBuilder). */
    internal var feed: Map<String, List<STRProductItem>>? = null

    @Keep
    class Builder {
        private var feed: Map<String, List<STRProductItem>>? = null

        /** Sets the product feed (feed name -> products) of the automated shoppable groups. */
        fun setProductFeed(feed: Map<String, List<STRProductItem>>?): Builder = apply { this.feed = feed }

        fun build(): PeltedorProductConfig = PeltedorProductConfig().also { it.feed = feed }
    }
}
