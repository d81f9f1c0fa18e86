package com.fentavio.peltedor.storylylist

internal class VisibilityCheckInvoker(
    private val listView: PeltedorListRecyclerView
) : () -> Boolean? {
    /**
     * Null when no visibility check is registered.
     */
    override fun invoke(): Boolean? {
        return listView.onPeltedorViewVisibilityCheck?.invoke()
    }
}
