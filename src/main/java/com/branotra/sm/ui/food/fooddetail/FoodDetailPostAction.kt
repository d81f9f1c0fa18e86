/*
 * Runnable that performs a deferred UI step on the food detail screen, meant to be posted to a
 * view so it runs on the UI thread once layout values such as child bounds and height are set.
 * Both branches reach the views by casting fragment.binding to FoodDetailBinding. The tooltip
 * branch also reads remote config and shared preferences from the fragment. It then writes its
 * preference flag back.
 */
package com.branotra.sm.ui.food.fooddetail

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.binding2.FoodDetailBinding
import com.branotra.sm.util.FirebaseUtils
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import tooltip.ToolTipBuilder

class FoodDetailPostAction(
    @JvmField val fragment: FoodDetailFragment,
    @JvmField val actionType: Int
) : Runnable {

    override fun run() {
        // 0 scrolls the content to its end, any other value shows the favourite tooltip once
        when (actionType) {
            0 -> {
                with((fragment.binding as FoodDetailBinding).nestedScrollView) {
                    // Scroll distance is the last child's bottom plus bottom padding minus the
                    // visible bottom (scrollY + height). For example, bottom 2000, scrollY 300 and
                    // height 1200 give 500. A result of 0 means the end is already visible.
                    val lastChild = getChildAt(childCount - 1)
                    val bottom = lastChild.bottom + paddingBottom
                    val scrollTo = scrollY
                    val s = bottom - (scrollTo + height)
                    smoothScrollBy(0, s)
                }
            }

            else -> if (FirebaseUtils.getFirebase().getBoolean("showFoodFavouriteProductTooltip")) {
                // The preference stays false, its default, until the first display below sets it.
                if (!fragment.sharedPrefHandler.preferences
                        .getBoolean("KEY_IS_SHOW_FOOD_FAVOURITE_PRODUCT_TOOLTIP", false)
                ) {
                    val context = fragment.requireContext()
                    ToolTipBuilder(context).apply {
                        anchor = (fragment.binding as FoodDetailBinding).favoriteView
                        viewText = fragment.getString(StringResources.food_detail_add_favorite_message)
                        gravity = Gravity.BOTTOM
                        isAttachedToTop = true
                        // The tooltip body is inflated with no parent, and textViewDescriptionId
                        // names the view inside that layout.
                        tooltipViewLayout =
                            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                .inflate(LayoutIds.layout_food_favorite_tooltip, null, false)
                        textViewDescriptionId = ViewIds.textViewSupportToolTipDescription
                        isArrowUp = true
                        isDismissOnAnchorClick = false
                    }.build().show()
                    // commit writes the flag synchronously right after show, so any later run sees
                    // true and skips the tooltip.
                    val editor = fragment.sharedPrefHandler.editor
                    editor.putBoolean("KEY_IS_SHOW_FOOD_FAVOURITE_PRODUCT_TOOLTIP", true)
                    editor.commit()
                }
            }
        }
    }
}
