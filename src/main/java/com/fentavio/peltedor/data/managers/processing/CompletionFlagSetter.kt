package com.fentavio.peltedor.data.managers.processing

import cx.j_2

/**
 * Mutates the given object in place. It never reads or resets the flag.
 */
internal object CompletionFlagSetter : (j_2) -> Unit {
    override fun invoke(it: j_2) {
        it.b = true
    }
}
