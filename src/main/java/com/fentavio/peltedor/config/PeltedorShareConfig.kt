package com.fentavio.peltedor.config

import androidx.annotation.Keep

/** Sharing settings of the story viewer; the builder takes the defaults. */
@Keep
class PeltedorShareConfig internal constructor() {
    @Keep
    class Builder {
        fun build(): PeltedorShareConfig = PeltedorShareConfig()
    }
}
