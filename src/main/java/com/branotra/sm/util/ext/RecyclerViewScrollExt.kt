package com.branotra.sm.util.ext

import androidx.recyclerview.widget.RecyclerView

/** Runs [action] on the RecyclerView after every scroll (any direction). */
fun RecyclerView.doOnScroll(action: RecyclerView.() -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.action()
        }
    })
}
