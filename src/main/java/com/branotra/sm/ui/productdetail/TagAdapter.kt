/*
 * Builds each category row in code as a full-width MaterialTextView with vertical padding
 * converted from dp, then binding fills in the category name and the click.
 */
package com.branotra.sm.ui.productdetail

import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.response.CategoryTree
import com.google.android.material.textview.MaterialTextView

/**
 * The product's category path on the detail page: one tappable text row per category; a tap
 * reports the category to [onCategoryClick]. A null list shows nothing.
 */
class TagAdapter(
    categories: List<CategoryTree>?,
    private val onCategoryClick: (CategoryTree) -> Unit,
) : RecyclerView.Adapter<TagAdapter.TagHolder>() {

    /**
     * Null becomes an empty list once here, so getItemCount and onBindViewHolder never handle
     * null.
     */
    val categories: List<CategoryTree> = categories.orEmpty()

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        // Converts dp to pixels, e.g. 8 dp at density 2.75 gives 22.0, truncated to 22 px above
        // and below.
        val padding = (ROW_PADDING_DP * parent.resources.displayMetrics.density).toInt()
        val textView = MaterialTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, padding, 0, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        }
        return TagHolder(textView)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val category = categories[position]
        // A null name shows as an empty row instead of failing.
        holder.textView.text = category.name.orEmpty()
        // The listener is set again on every bind, so a recycled row reports its current category,
        // not the one it showed before.
        holder.textView.setOnClickListener { onCategoryClick(category) }
    }

    class TagHolder(val textView: MaterialTextView) : RecyclerView.ViewHolder(textView)

    private companion object {
        const val ROW_PADDING_DP = 8
        const val TEXT_SIZE_SP = 14f
    }
}
