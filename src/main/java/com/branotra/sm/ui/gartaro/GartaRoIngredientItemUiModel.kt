package com.branotra.sm.ui.gartaro

import java.util.concurrent.atomic.AtomicInteger

data class GartaRoIngredientItemUiModel(
    // Each new item takes the next value of a shared counter.
    val id: Int = RefCounter.id.incrementAndGet(),
    val title: String?,
    val products: List<Any?>,
) {

    /**
     * One counter for all instances, so the first id is 1. copy() keeps the id.
     */
    private companion object RefCounter {
        val id = AtomicInteger(0)
    }
}
