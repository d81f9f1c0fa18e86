package com.fentavio.peltedor.data.managers.processing

import cx.j_2

/**
 * Same body as CompletionFlagSetter. It sets b to true and returns nothing.
 */
internal object ReadFlagSetter : (j_2) -> Unit {
    override fun invoke(it: j_2) {
        it.b = true
    }
}
