package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.data.PeltedorGroupItem

/**
 * Keeps group items whose hidden flag is false, for use as a filter.
 */
object NotHiddenPredicate : (PeltedorGroupItem) -> Boolean {

    override fun invoke(gI: PeltedorGroupItem): Boolean {
        return !gI.hidden
    }
}
