/*
 * A card view that inflates the featured-highlights layout into itself, checks that the required
 * child views exist, and wraps the root in a CmsItemListBinding. The checks run at construction,
 * so a layout without the expected IDs fails as soon as the view is created, not later when it is
 * used.
 */
package com.branotra.sm.ui.pickupstore.storedetail.featuredhighlights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import app.binding2.CmsItemListBinding
import app.pickupstore.highlight.FeaturedHighlightAdapter
import app.resources.LayoutIds
import app.resources.ViewIds

class FeaturedHighlightsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: FeaturedHighlightAdapter? = null

    val binding: CmsItemListBinding

    init {
        // The layout is inflated without attaching it and then added, so the inflated root itself
        // is kept as the binding's root.
        val root = LayoutInflater.from(context).inflate(
            LayoutIds.layout_pick_up_store_featured_highlights_card,
            this, false
        )
        addView(root)
        // missingId always holds the ID that was checked last, so the exception message names the
        // first view that was not found.
        var missingId = ViewIds.recyclerViewFeaturedHighlights
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
        if (recyclerView != null) {
            missingId = ViewIds.textViewFeaturedHighlightTitle
        }
        if (recyclerView == null || ViewBindings.findChildViewById<MaterialTextView>(root, missingId) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
        }
        binding = CmsItemListBinding(
            root as ConstraintLayout,
            recyclerView,
            2
        )
    }
}
