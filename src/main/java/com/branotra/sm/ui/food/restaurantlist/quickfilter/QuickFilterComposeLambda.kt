/*
 * Draws the restaurant list's quick filter chip row from the view model's chip state and sends
 * taps back to the view model. The row recomposes whenever updateFilterOptions or toggleChip
 * replaces the chip list. Four chip types flip in place through toggleChip with an action handler.
 * Every other type opens a bottom sheet on the fragment that hosts the ComposeView, seeded with
 * the current filter options.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipType
import com.branotra.sm.data.CompanyStore

import app.ui.quickfilter.RestaurantQuickFilter
import app.theme.AppTheme
import app.theme.compose.ColorPalette2
import app.theme.Dimens

/**
 * Keeps the compose view so taps can reach its context and the fragment that hosts it; invoke must
 * run inside a composition.
 */
class QuickFilterComposeLambda(
    private val viewModel: QuickFilterViewModel2,
    private val composeView: ComposeView
) {

    // Quick filter chip row with a divider below it, inside the food theme.
    @Composable
    operator fun invoke() {
        AppTheme(
            companyType = CompanyStore.CompanyType.YEMEK,
            content = {
                val chips = viewModel.chips.collectAsStateWithLifecycle()
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    RestaurantQuickFilter(
                        { chip ->
                            // Chips with more choices open their sheet; the others toggle and apply their filter.
                            when (chip.chipType) {
                                // Each handler gets the view's context and its own index;
                                // toggleChip calls it with the chip's new selected state before
                                // storing that state.
                                QuickFilterChipType.DISCOUNT_RESTAURANTS -> viewModel.toggleChip(chip.chipType, QuickFilterActionHandler(viewModel, composeView.context, 0))
                                QuickFilterChipType.CURRENTLY_OPEN -> viewModel.toggleChip(chip.chipType, QuickFilterActionHandler(viewModel, composeView.context, 1))
                                QuickFilterChipType.MIGROS_YEMEK_DELIVERY -> viewModel.toggleChip(chip.chipType, QuickFilterActionHandler(viewModel, composeView.context, 2))
                                QuickFilterChipType.RESTAURANT_DELIVERY -> viewModel.toggleChip(chip.chipType, QuickFilterActionHandler(viewModel, composeView.context, 3))
                                else -> viewModel.showFilterSheet(
                                    composeView.findFragment<Fragment>(),
                                    chip.chipType,
                                    viewModel.filterOptions.value
                                )
                            }
                        },
                        chips.value,
                        Modifier.fillMaxWidth().padding(vertical = Dimens.quickFilterVerticalPadding)
                    )
                    HorizontalDivider(
                        Modifier.fillMaxWidth(),
                        thickness = Dimens.dividerThickness,
                        color = ColorPalette2.colorBorderGray,
                    )
                }
            }
        )
    }
}
