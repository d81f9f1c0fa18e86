/*
 * Inflates a layout with a product-image RecyclerView and a text view into this ConstraintLayout,
 * aborts construction if either view is missing, and sets the list up horizontally with a
 * DiscountItem2 decoration and the lazyAdapter instance; the layout intercepts all touches.
 */
package com.branotra.sm.view.browsebutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import browse.BrowseButtonPreviewRecyclerView
import browse.DiscountItem2
import com.google.android.material.textview.MaterialTextView
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds

class BrowseButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /** The preview list's adapter, built on first use (the cart screen fills its items). */
    val lazyAdapter: Lazy<BrowseButtonPreviewRecyclerView> = lazy { BrowseButtonPreviewRecyclerView() }

    /**
     * Reads through lazyAdapter, so both name one instance, and the read in init builds it during
     * construction.
     */
    private val adapter by lazyAdapter

    init {
        // Inflate the XML layout
        val something = LayoutIds.layout_browse_button
        // Passing this as parent with attachToRoot false lets the XML root's layout params resolve
        // for this ConstraintLayout before addView attaches it.
        val rootView = LayoutInflater.from(context).inflate(
            something, this, false
        )

        addView(rootView)

        // Find views
        val recyclerView: RecyclerView? =
            ViewBindings.findChildViewById(rootView, ViewIds.recyclerViewBrowseButtonProductImage)
        val textView: MaterialTextView? = ViewBindings.findChildViewById(rootView, ViewIds.textViewBrowse)

        if (recyclerView == null || textView == null) {
            val name = rootView.resources.getResourceName(
                if (recyclerView == null) ViewIds.recyclerViewBrowseButtonProductImage else ViewIds.textViewBrowse
            )
            ErrorReporter.fail("Missing required view with ID: $name")
            // Throwing stops construction and lets Kotlin treat both views as non-null below; if
            // both are missing, only the RecyclerView's ID is reported.
            throw NullPointerException()
        }

        // Setup RecyclerView
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(DiscountItem2())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Returning true for every event keeps touches from the RecyclerView and text view and sends
     * them to this view's onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = true
}
