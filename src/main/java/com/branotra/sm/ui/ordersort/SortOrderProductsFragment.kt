/*
 * Shows a sort-criteria picker built from fragment arguments and reports the choice through the
 * app event bus. onCreate reads the list and the current criterion, and Content renders nothing
 * while the list is null. Choosing an item posts the chosen criterion tagged with requestCode,
 * then closes the screen.
 */
package com.branotra.sm.ui.ordersort

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.sortorder.SortOrderScreen
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.ProductSortOrderApplied
import com.branotra.sm.data.model.response.product.SortCriteria
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toPersistentList

@AndroidEntryPoint
class SortOrderProductsFragment : Hilt_SortOrderProductsFragment() {

    private var sortCriteriaList: ArrayList<SortCriteria>? = null
    private var selectedCriteria: SortCriteria? = null
    private var selectedIndex: Int = 0

    /** The opening list's hashCode (ProductListFragment sets it, as for FilterProductsFragment). */
    var requestCode: Int = 0

    @Composable
    override fun Content() {
        sortCriteriaList?.let {
            // Dismissing without a choice only pops the screen and posts no event.
            SortOrderScreen(
                list = it.toPersistentList(),
                selectedCriteria = selectedCriteria,
                onItemSelected = { index ->
                    selectedIndex = index
                    // The opening list (ProductListCollector 3) applies the chosen order; the screen closes.
                    AppEventBus.post(ProductSortOrderApplied(it[index], requestCode))
                    fragmentBackStackManager.popBackStack()
                },
                dispatchLambda = {
                    fragmentBackStackManager.popBackStack()
                },
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing or mistyped arguments become null through the safe cast, which leaves the screen
        // empty.
        sortCriteriaList =
            arguments?.getSerializable("ARG_PRODUCT_SORT_CRITERIAS") as? ArrayList<SortCriteria>
        selectedCriteria =
            arguments?.getSerializable("ARG_PRODUCT_ORDER") as? SortCriteria
    }

}
