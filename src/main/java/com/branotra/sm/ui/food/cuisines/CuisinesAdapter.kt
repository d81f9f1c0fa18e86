/*
 * Supplies the cuisine grid's item layout to BaseCuisinesAdapter. It fixes each item's Compose
 * spacing, height and top padding from Dimens, and inflates the view-based item, binding it by
 * hand before wrapping it in a CuisineViewHolder.
 */
package com.branotra.sm.ui.food.cuisines

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.CuisineItemBinding
import app.dynamicpage.ui.BaseCuisinesAdapter
import app.resources.LayoutIds
import app.resources.ViewIds
import app.theme.Dimens
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.food.CuisinesAdapterItem
import errors.ErrorReporter

class CuisinesAdapter(
    list: List<CuisinesAdapterItem>,
    @JvmField val clickHandler: CuisinesActionHandler,
) : BaseCuisinesAdapter(list, clickHandler) {

    private val itemSpacing: Dp = Dimens.cuisineItemSpacing

    /**
     * Reports the spacing as a raw dp number, not pixels.
     */
    override fun getHeight(): Float = itemSpacing.value

    override fun getModifier(): Modifier = Modifier
        .fillMaxWidth()
        .height(Dimens.cuisineItemHeight)
        .padding(top = Dimens.cuisineItemTopPadding)

    /**
     * Assumes the binding came from createBinding, which only ever builds a CuisineItemBinding.
     */
    override fun createViewHolder(binding: ViewBinding): CuisineViewHolder {
        return CuisineViewHolder(this, binding as CuisineItemBinding)
    }

    /**
     * Looks up the photo first, then the name view. When a child is missing, id still holds the
     * lookup that failed, so the report names that view and null is returned.
     */
    override fun createBinding(group: ViewGroup): ViewBinding? {
        val view = LayoutInflater.from(group.context).inflate(LayoutIds.item_cuisines, group, false)
        var id = ViewIds.imageViewCuisinesItemPhoto
        val imageViewCuisinesItemPhoto = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageViewCuisinesItemPhoto != null) {
            // The root LinearLayout serves both as the binding root and as the item container
            // argument.
            val cuisinesItem = view as LinearLayout
            id = ViewIds.materialTextViewCuisinesItemName
            val materialTextViewCuisinesItemName = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (materialTextViewCuisinesItemName != null) {
                return CuisineItemBinding(cuisinesItem, imageViewCuisinesItemPhoto, cuisinesItem, materialTextViewCuisinesItemName)
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
