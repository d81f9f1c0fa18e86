/*
 * Forwards list calls to RecyclerViewUtils under the names callers use, with five names sharing
 * addDecorationIfEmpty. Only replaceItemDecoration does its own work, swapping out every
 * decoration the list holds.
 */
package com.branotra.sm.util.ext

import androidx.recyclerview.widget.RecyclerView

// The Kotlin call forms of the list helpers RecyclerViewUtils holds, under the names callers use.

fun RecyclerView.addDecorationIfEmpty(decoration: RecyclerView.ItemDecoration) = RecyclerViewUtils.addDecorationIfEmpty(this, decoration)
fun RecyclerView.addItemDecorationIfEmpty(decoration: RecyclerView.ItemDecoration) = RecyclerViewUtils.addDecorationIfEmpty(this, decoration)
fun RecyclerView.addSingleItemDecoration(decoration: RecyclerView.ItemDecoration) = RecyclerViewUtils.addDecorationIfEmpty(this, decoration)
fun RecyclerView.addItemDecorationIfNotExists(decoration: RecyclerView.ItemDecoration) = RecyclerViewUtils.addDecorationIfEmpty(this, decoration)
fun RecyclerView.applyItemDecoration(decoration: RecyclerView.ItemDecoration) = RecyclerViewUtils.addDecorationIfEmpty(this, decoration)

/** Drops every decoration the list has, then adds this one. */
fun RecyclerView.replaceItemDecoration(decoration: RecyclerView.ItemDecoration) {
    // Removes at index 0 until none are left, since each removal shifts the rest down: with three
    // decorations, three removals at 0 empty the list, while walking indexes 0, 1, 2 would skip
    // entries.
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    addItemDecoration(decoration)
}

fun canScrollBackward(recyclerView: RecyclerView): Boolean = RecyclerViewUtils.canScrollBackward(recyclerView)
fun RecyclerView.addLayoutAndScrollListeners(callback: Function0<*>) = RecyclerViewUtils.addLayoutAndScrollListeners(this, callback)
fun addVisibleItemsListeners(recyclerView: RecyclerView, callback: Function1<*, *>) = RecyclerViewUtils.addVisibleItemsListeners(recyclerView, callback)
/**
 * The column count comes first, then the list, then the span size function.
 */
fun setupGridLayout(grid: Int, recyclerView: RecyclerView, spanSize: Function1<*, *>) = RecyclerViewUtils.setupGridLayout(grid, recyclerView, spanSize)
