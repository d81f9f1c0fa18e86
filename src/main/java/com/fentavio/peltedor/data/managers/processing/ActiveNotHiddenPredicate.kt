/*
 * Predicate that accepts a group item only when it is active and not hidden.
 */
package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.data.PeltedorGroupItem

object ActiveNotHiddenPredicate : (PeltedorGroupItem) -> Boolean {

    override fun invoke(gI: PeltedorGroupItem): Boolean {
        return !gI.hidden && gI.active
    }
}
