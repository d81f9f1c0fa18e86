/*
 * Callable task that asks ReelsDataManager to update with the ClientAutomatedShoppableUpdate
 * reason.
 */
package com.fentavio.peltedor.data.managers.processing

internal class ShoppableUpdateTask(
    private val manager: ReelsDataManager
): () -> Unit {
    override fun invoke() {
        manager.update(DataUpdateReason.ClientAutomatedShoppableUpdate)
    }
}
