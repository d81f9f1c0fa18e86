package com.fentavio.peltedor.config

import androidx.annotation.Keep
import com.fentavio.peltedor.util.formatter.CurrencyFormatter

/** Product settings of the story viewer: the price formatter the views set once they have a context. */
@Keep
class PeltedorProductConfig internal constructor() {
    internal var priceFormatter: CurrencyFormatter? = null

    @Keep
    class Builder {
        fun build(): PeltedorProductConfig = PeltedorProductConfig()
    }
}
