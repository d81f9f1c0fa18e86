package com.fentavio.peltedor.log

import androidx.annotation.Keep

/** Logger levels, most verbose first: PeltedorLogger emits a message when its level is at or below. */
@Keep
enum class PeltedorLogLevel {
    DEBUG,
    WARNING,
    ERROR,
    OFF,
}
