package com.fentavio.peltedor.data.managers.processing

import cx.j_2

/**
 * Only assigns true to b, so calling it again changes nothing further.
 */
object MarkEnabledAction : (j_2) -> Unit {
    override fun invoke(s: j_2) {
        s.b = true
    }
}
