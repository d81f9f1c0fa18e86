/*
 * On every scroll change, sends analytics for products newly visible in a list that is wholly on
 * screen, once per product id. The layout manager's first and last visible positions select a
 * slice of products; ids already in the adapter's registeredPositions set are skipped, and the
 * rest are added to that set and reported as one batch.
 */
package com.branotra.sm.ui.cms

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.util.ext.canScrollBackward
import app.logging2.AppLogger

class ProductVisibilityTracker(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager?,
    private val adapter: CmsAdapter,
    private val products: List<ProductModel>,
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val r = Rect()
        val visible = recyclerView.getGlobalVisibleRect(r)
        val percentage = (r.height().toFloat() / recyclerView.height.toFloat())

        // Nothing is tracked unless the whole list is on screen: 300 px visible of 600 px gives
        // 0.5 and is skipped.
        if (visible && percentage >= 1.0f) {
            val firstVisibleProductPosition: Int = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleProductPosition: Int = layoutManager?.findLastVisibleItemPosition() ?: 0

            val registeredProducts: MutableSet<Long> = adapter.registeredPositions

            try {
                // Positions past the end of products, or -1 when nothing is visible, make subList
                // throw; the catch logs and skips this scroll.
                val productModels = products.subList(firstVisibleProductPosition, lastVisibleProductPosition + 1)
                val newPositions = productModels
                    .filter { !registeredProducts.contains(it.id) }
                    .toMutableList()

                if (newPositions.isNotEmpty()) {
                    registeredProducts.addAll(newPositions.map { it.id })
                    adapter.analyticsWorker.trackProductList(
                        newPositions,
                        null,
                        "maya_list",
                        canScrollBackward(recyclerView),
                        registeredProducts.size,
                        tracking = TrackingDetails(
                            isFromMaya = true,
                        ),
                    )
                }
            } catch (e: Exception) {
                AppLogger.debug(e)
            }
        }
    }

}
