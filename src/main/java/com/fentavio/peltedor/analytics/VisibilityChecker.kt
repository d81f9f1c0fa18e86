package com.fentavio.peltedor.analytics

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches whether a feed view is on screen: while started it re-checks every [CHECK_INTERVAL_MS]
 * (and on scroll/layout of an observed view) and, while the window has focus and
 * [visibleRectCheck] says the view overlaps the display, runs [onVisibilityUpdate] (the list then
 * checks its impressions). A view that is visible but whose window lost focus counts as not
 * visible.
 */
internal class VisibilityChecker {

    /** True when the watched view overlaps the display. Without it the view counts as visible. */
    var visibleRectCheck: (() -> Boolean)? = null

    /** Runs on each check that finds the view visible. */
    var onVisibilityUpdate: (() -> Unit)? = null

    /** The list whose scrolling triggers a check. */
    var recyclerView: RecyclerView? = null
        set(value) {
            field?.removeOnScrollListener(scrollListener)
            field = value
            value?.addOnScrollListener(scrollListener)
        }

    /** Where the presenter's view models live (the host activity); kept for the presenter. */
    var viewModelStoreProvider: (() -> ViewModelStoreOwner?)? = null

    private var hasWindowFocus = true
    private var started = false
    private var observedView: View? = null
    private val handler = Handler(Looper.getMainLooper())
    private val periodicCheck = object : Runnable {
        override fun run() {
            check()
            if (started) handler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            check()
        }
    }
    private val treeListener = ViewTreeObserver.OnScrollChangedListener { check() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { check() }

    fun isVisible(): Boolean = hasWindowFocus && (visibleRectCheck?.invoke() ?: true)

    fun start() {
        if (started) return
        started = true
        attachTreeListeners()
        handler.post(periodicCheck)
    }

    fun stop() {
        started = false
        detachTreeListeners()
        handler.removeCallbacks(periodicCheck)
    }

    fun setWindowFocus(hasFocus: Boolean) {
        hasWindowFocus = hasFocus
        if (hasFocus) check()
    }

    /** Also checks whenever [view]'s window scrolls or lays out (while started). */
    fun observe(view: View) {
        detachTreeListeners()
        observedView = view
        if (started) attachTreeListeners()
    }

    private fun attachTreeListeners() {
        val observer = observedView?.viewTreeObserver ?: return
        observer.addOnScrollChangedListener(treeListener)
        observer.addOnGlobalLayoutListener(layoutListener)
    }

    private fun detachTreeListeners() {
        val observer = observedView?.viewTreeObserver ?: return
        if (!observer.isAlive) return
        observer.removeOnScrollChangedListener(treeListener)
        observer.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun check() {
        if (started && isVisible()) onVisibilityUpdate?.invoke()
    }

    private companion object {
        const val CHECK_INTERVAL_MS = 1000L
    }
}
