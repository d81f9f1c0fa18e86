/*
 * Selector that maps a group item to its pinned value, returned as Any?.
 */
package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.data.PeltedorGroupItem

object FieldSelector : (PeltedorGroupItem) -> Any? {

    override fun invoke(it: PeltedorGroupItem): Any? {
        return it.pinned
    }
}
