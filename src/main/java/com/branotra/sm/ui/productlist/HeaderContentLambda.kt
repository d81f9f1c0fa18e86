package com.branotra.sm.ui.productlist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.branotra.sm.data.model.response.product.AggregationGroup
import app.categoryfilter.CategoryFilterChips
import app.theme.AppTheme
import app.theme.Dimens

/**
 * Header content of the product list:
 *
 * * mode 0 wraps the header in [AppTheme] for the fragment's company and
 *   renders mode 1 inside it.
 * * mode 1 renders [CategoryFilterChips] for the groups, reporting clicks to
 *   [ProductListFragment.onCategoryClicked], with bottom padding.
 */
class HeaderContentLambda private constructor(
    private val mode: Int,
    private val groups: ArrayList<AggregationGroup>,
    private val fragment: ProductListFragment
) {

    /**
     * The two constructors differ only in parameter order, and that order picks the mode: groups
     * first gives mode 1.
     */
    constructor(groups: ArrayList<AggregationGroup>, fragment: ProductListFragment) :
        this(1, groups, fragment)

    constructor(fragment: ProductListFragment, groups: ArrayList<AggregationGroup>) :
        this(0, groups, fragment)

    @Composable
    operator fun invoke() {
        if (mode == 0) {
            val company = fragment.getSessionInfo().company
            AppTheme(company) {
                // The themed wrapper builds a mode-1 instance on every composition to draw the
                // chips inside the theme.
                HeaderContentLambda(groups, fragment).invoke()
            }
        } else {
            // Keyed on the fragment, the same callback instance survives recomposition, so the
            // chips are not handed a new lambda each time.
            val onSelect = remember(fragment) {
                fragment::onCategoryClicked
            }
            val aggregations = groups
            CategoryFilterChips(aggregations, onSelect, Modifier.padding(bottom = Dimens.headerBottomPadding))
        }
    }
}
