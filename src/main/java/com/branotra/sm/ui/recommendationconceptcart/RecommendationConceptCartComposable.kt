/*
 * Draws the concept cart screen in Compose: a header with an optional greeting and a close icon,
 * an optional description, and a lazy list of cards. Each card shows a banner and a title. Taps
 * leave the screen only as ConceptCartState values passed to onEvent, with CartClicked for a card
 * and CloseClicked for the close icon. A long-running effect watches which list items are laid out
 * and passes the ids of newly visible carts to onVisibilityChanged. When state.data is null,
 * nothing is drawn.
 */
package com.branotra.sm.ui.recommendationconceptcart

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import app.theme.Dimens
import app.theme.LocalThemeExtras
import coil3.compose.AsyncImage
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.theme.compose.ColorPalette2

@Composable
fun RecommendationConceptCartScreenComposable(
    state: RecommendationConceptCartUiState,
    onEvent: (ConceptCartState) -> Unit,
    user: User?,
    onVisibilityChanged: (cartId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val data = state.data
    val listState = rememberLazyListState()
    // Both values are wrapped in updated state so the effect below reads the latest callback and
    // the latest shown-id set on each emission, without restarting when they change. The effect
    // restarts only when listState or data change.
    val notifyVisibility by rememberUpdatedState(onVisibilityChanged)
    val shownCartIds by rememberUpdatedState(state.shownCartIds)

    // Reports carts that become visible and have not been reported yet.
    LaunchedEffect(listState, data) {
        // The block re-runs whenever the list layout changes. It turns the visible item keys into
        // a set of cart ids, and any key that is not an Int is dropped. With distinctUntilChanged,
        // scrolling that keeps the same items visible emits nothing. Example: visible {3, 7} with
        // 3 already in shownCartIds calls the callback for 7 only.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
                .mapNotNull { it.key as? Int }
                .toSet()
        }
            .distinctUntilChanged()
            .collectLatest { visible ->
                visible.forEach { id ->
                    if (id !in shownCartIds) {
                        // The callback does not add the id to shownCartIds itself. If the caller
                        // never adds it, the same id is reported again the next time the visible
                        // set changes.
                        notifyVisibility(id)
                    }
                }
            }
    }

    if (data != null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = Dimens.screenPadding, top = Dimens.screenPadding, end = Dimens.screenPadding)
                .testTag("recommendation_concept_cart_screen"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A missing or blank first name shows no greeting. The weighted Spacer takes that
                // space instead, so the close icon stays at the end of the row either way.
                val userName = user?.firstName?.takeIf { it.isNotBlank() }
                if (userName != null) {
                    Text(
                        text = "${userName},",
                        modifier = Modifier
                            .weight(1f)
                            .testTag("recommendation_concept_user_text"),
                        style = LocalThemeExtras.current.h1.copy(color = ColorPalette2.colorSlate),
                    )
                } else Spacer(Modifier.weight(1f))

                // The close icon sends the whole screen data with CloseClicked, not a single cart.
                Image(
                    painter = painterResource(id = DrawableIds.ic_close_gray_16),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Dimens.closeIconSize)
                        .testTag("recommendation_concept_close")
                        .clickable { onEvent(CloseClicked(data)) },
                    alignment = Alignment.TopEnd
                )
            }

            Spacer(modifier = Modifier.height(Dimens.headerSpacing))

            // The description row appears only when the description is non-null. An empty string
            // still produces an empty Text.
            data.description?.let {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = it,
                        modifier = Modifier.testTag("recommendation_concept_description"),
                        style = LocalThemeExtras.current.body2.copy(color = ColorPalette2.colorSlate),
                    )
                }
            }

            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxWidth()
                    .testTag("recommendation_concept_cart_list"),
                verticalArrangement = Arrangement.spacedBy(space = Dimens.screenPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(top = Dimens.screenPadding, bottom = Dimens.screenPadding),
            ) {
                // The item key is the cart id. This key is what the visibility effect reads back,
                // so ids must be unique within the list, because LazyColumn rejects duplicate
                // keys. The index is passed down for test tags and becomes the analytics index
                // through CartClicked.
                itemsIndexed(
                    items = data.recommendationConceptCartList,
                    key = { _, item -> item.id }
                ) { index, cart ->
                    RecommendationConceptCartItem(
                        index = index,
                        cart = cart,
                        onClick = { onEvent(CartClicked(index = index, data = cart)) },
                    )
                }
            }
        }
    }
}

@Composable
fun RecommendationConceptCartItem(
    index: Int,
    cart: RecommendationConceptCart,
    onClick: () -> Unit
) {
    // Passing onClick to Card makes the whole card one tap target. The test tag uses the list
    // position, so tags shift when the list changes.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("recommendation_concept_card_item_${index}"),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = ColorPalette2.colorWhite
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = Dimens.cardElevation
        )
    ) {
        CartBanner(index = index, cart = cart)
    }
}

@Composable
fun CartBanner(index: Int, cart: RecommendationConceptCart) {
    Column(
        modifier = Modifier.testTag("recommendation_concept_banner_item_${index}")
    ) {
        // The Box stacks its children, so the chip is drawn over the banner. With no alignment
        // given, it sits at the Box's top-start corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.bannerHeight)
        ) {
            BannerImage(imageUrl = cart.coverPhotoUrl)
            // The chip is fed the same cover photo URL as the banner.
            ProductChipImage(imageUrl = cart.coverPhotoUrl)
        }

        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.screenPadding)
                .padding(top = Dimens.cardCornerRadius)
                .testTag("recommendation_concept_cart_title"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            val cartTitle = cart.title
            // A null title is replaced by a weighted Spacer, so the chevron is still drawn after
            // it.
            if (cartTitle != null) {
                Text(
                    text = cartTitle,
                    style = LocalThemeExtras.current.subtitle2.copy(color = ColorPalette2.colorSlate)
                )
            } else Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(id = DrawableIds.ic_chevron_right),
                contentDescription = null
            )
        }
    }
}

@Composable
fun BannerImage(imageUrl: String?) {
    val isInspection = LocalInspectionMode.current
    // In preview or inspection mode, or when the URL is null or empty, an empty box of the full
    // size is drawn instead. That way no image load is attempted and the banner area keeps its
    // height.
    if (isInspection.not() && imageUrl.isNullOrEmpty().not()) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
    } else {
        Box(modifier = Modifier.fillMaxSize())
    }
}

@Composable
fun ProductChipImage(imageUrl: String?) {
    val isInspection = LocalInspectionMode.current
    val shape = RoundedCornerShape(Dimens.chipCornerRadius)
    Surface(
        shape = shape,
        border = BorderStroke(
            width = Dimens.chipBorderWidth,
            color = ColorPalette2.colorBorderGray
        ),
        color = Color.White
    ) {
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The loaded image is 60 by 40 dp, but the placeholder is a 40 dp square. So the chip
            // is narrower when no image is shown.
            if (isInspection.not() && imageUrl.isNullOrEmpty().not()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(
                        width = 60.dp,
                        height = 40.dp
                    )
                )
            } else {
                Box(modifier = Modifier.size(40.dp))
            }
        }
    }
}
