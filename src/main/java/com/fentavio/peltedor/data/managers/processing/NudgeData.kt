package com.fentavio.peltedor.data.managers.processing

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorNudgeSettings

internal data class NudgeData(
    val settings: PeltedorNudgeSettings?,
    val groups: List<PeltedorGroupItem>
) {
    /**
     * Labels the output "PeltedorNudgeData" instead of the class name.
     */
    override fun toString(): String {
        return "PeltedorNudgeData(settings=$settings, groups=$groups)"
    }
}
