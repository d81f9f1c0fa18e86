/*
 * Draws the body of a sponsored cuisine card as a plain function of scope, composer and change
 * flags, so Java code can pass it as card content. invoke casts the composable block to that
 * three-argument shape and forwards the caller's arguments unchanged. The block draws the
 * restaurant logo centred at the top and pushes a badge to the bottom.
 */
package app.ui.cuisine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.branotra.sm.compose.common.badge.SimpleBadge
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel
import app.theme.Dimens

/**
 * Sponsored listing card cell for Cuisine
 */
internal class SponsoredCuisineItemContent(
    private val logoSize: Dp,
    private val restaurant: ChainRestaurantUiModel,
) : (ColumnScope, Composer, Int) -> Unit {

    /** The card content [Content] as the composable block the Java card passes to Card. */
    private val contentBlock: @Composable ColumnScope.() -> Unit = { Content() }

    /**
     * The cast matches how a composable lambda with a receiver is called: receiver, Composer, then
     * the changed bitmask.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (contentBlock as (ColumnScope, Composer, Int) -> Unit)(scope, composer, changed)
    }

    companion object {
        /** For Java callers, which can't pass a Dp: the logo size in dp. */
        @JvmStatic
        fun create(logoSizeDp: Float, restaurant: ChainRestaurantUiModel): SponsoredCuisineItemContent =
            SponsoredCuisineItemContent(logoSizeDp.dp, restaurant)
    }

    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The padding is applied inside the fixed size, so a 48 dp logo with top padding p
            // leaves 48 − p dp of height for the image.
            AsyncImage(
                model = restaurant.logoUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(logoSize)
                    .padding(top = Dimens.logoTopPadding),
            )
            // Takes whatever height the inner Column has left over, which pins the badge to the
            // bottom; if there is no spare height it takes none.
            Spacer(modifier = Modifier.weight(1f))
            SimpleBadge(
                modifier = Modifier.padding(bottom = Dimens.badgeBottomPadding),
            )
        }
    }
}
