/*
 * Shows a restaurant filter bottom sheet in Jetpack Compose and sends each user choice back to the
 * view model. GalneToScreen collects the view model's state, draws a dimmed backdrop and a sheet
 * that can be dragged down, and passes that state, with callbacks, into GalneToContent.
 * GalneToContent turns each part of the state into a UnifiedFilterSection: enum-backed
 * single-choice lists, on/off toggles, and multi-select lists for delivery, cuisine and payment.
 * No filter choice is stored in this UI; a section shows a change only after the view model emits
 * new state, and the only local state is the scroll position and the sheet's drag offset.
 */
package app.galneto.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.branotra.sm.compose.screen.galneto.model.OrderAmountType
import com.branotra.sm.compose.screen.galneto.model.RatingType
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType
import com.branotra.sm.compose.screen.galneto.model.SortType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel
import kotlin.math.roundToInt
import app.resources.StringResources
import app.resources.DrawableIds
import app.theme.compose.LocalThemeColors
import app.theme.compose.ColorPalette2
import app.filter.ui.FilterItem
import app.filter.ui.SelectionMode
import app.filter.ui.UnifiedFilterSection
import galneto.state.GalneToState
import app.theme.AppTheme

/**
 * Stateless body of the sheet that builds every section from the state it is given. Each callback
 * receives the tapped item's string id, and for multi-select sections it also receives a flag for
 * the state that item should take next. maxCuisines caps how many cuisines show before the cuisine
 * section is expanded.
 */
@Composable
fun GalneToContent(
    modifier: Modifier,
    state: GalneToState,
    onSortSelected: (String) -> Unit,
    onRatingSelected: (String) -> Unit,
    onOrderAmountSelected: (String) -> Unit,
    onDistanceSelected: (String) -> Unit,
    onCuisineSelected: (String, Boolean) -> Unit,
    onToggleOnlyOpen: (String) -> Unit,
    onToggleHasDiscount: (String) -> Unit,
    onPaymentSelected: (String, Boolean) -> Unit,
    onDeliverySelected: (String, Boolean) -> Unit,
    onExpandCuisine: () -> Unit,
    onExpandPayments: () -> Unit,
    maxCuisines: Int
) {
    // Remembered so the scroll position survives recomposition whenever the view model emits a new
    // state.
    val scrollState = rememberScrollState()
    // When either list is empty, its whole section is left out below rather than drawn empty.
    val allCuisines = state.allCuisines
    val allPayments = state.allPaymentMethods

    // Sections are stacked top to bottom in a fixed order: sort, popular toggles, delivery,
    // cuisines, distance, rating, payments, minimum order amount.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // Single-choice sections like this one use enum names as ids. Their selectedKeys set holds
        // only the current value's name, so exactly one option shows as selected, and a tap passes
        // that name up unchanged.
        UnifiedFilterSection(
            title = stringResource(id = StringResources.restaurant_filter_sort_title),
            options = SortType.entries.map { type ->
                FilterItem(
                    id = type.name,
                    label = stringResource(type.label),
                    iconRes = type.icon
                )
            },
            selectedKeys = setOf(state.sort.name),
            headerSelected = false,
            onItemToggle = { (id), _ -> onSortSelected(id) },
            mode = SelectionMode.SINGLE
        )

        // Popular filters
        UnifiedFilterSection(
            title = stringResource(id = StringResources.restaurant_filter_popular_filters),
            options = listOf(
                FilterItem(
                    id = "has_discount",
                    label = stringResource(id = StringResources.restaurant_filter_promotional_restaurants),
                    iconRes = DrawableIds.ic_promotion
                ),
                FilterItem(
                    id = "only_open",
                    label = stringResource(id = StringResources.restaurant_filter_open_restaurants),
                    iconRes = DrawableIds.ic_filter_by_open_restaurants
                )
            ),
            selectedKeys = buildSet {
                // These keys must match the FilterItem ids above. The toggle handler below sends
                // "only_open" to onToggleOnlyOpen and every other id, which here can only be
                // "has_discount", to onToggleHasDiscount.
                if (state.onlyOpen) add("only_open")
                if (state.hasDiscount) add("has_discount")
            },
            headerSelected = false,
            onItemToggle = { (id), _ ->
                if (id == "only_open") onToggleOnlyOpen(id)
                else onToggleHasDiscount(id)
            },
            mode = SelectionMode.TOGGLE
        )

        // The "all" entry is marked isAllOption, and the header highlight comes from
        // isAllDeliveryMethodsSelected rather than from selectedKeys. The handler sends the state
        // the tapped id should move to. For example, with selected ids {"RESTAURANT"}, tapping
        // "RESTAURANT" sends ("RESTAURANT", false) and tapping "MIGROS" sends ("MIGROS", true).
        UnifiedFilterSection(
            title = stringResource(id = StringResources.restaurant_filter_delivery_methods),
            options = listOf(
                FilterItem(
                    id = "all",
                    label = stringResource(id = StringResources.all),
                    isAllOption = true
                ),
                FilterItem(
                    id = "RESTAURANT",
                    label = stringResource(id = StringResources.restaurant_filter_restaurant_delivery),
                    iconRes = DrawableIds.ic_food_restaurant_delivers

                ),
                FilterItem(
                    id = "MIGROS",
                    label = stringResource(id = StringResources.restaurant_filter_migros_delivery),
                    iconRes = DrawableIds.ic_food_migros_delivers
                )
            ),
            selectedKeys = state.selectedDeliveryProviderIds,
            headerSelected = state.isAllDeliveryMethodsSelected,
            onItemToggle = { (id), _ -> onDeliverySelected(id, id !in state.selectedDeliveryProviderIds) },
            mode = SelectionMode.MULTI
        )

        // Cuisines
        if (allCuisines.isNotEmpty()) {
            // A cuisine with a null id becomes the "all" option. Numeric ids are turned into
            // strings so they can be compared with the FilterItem ids. For example,
            // selectedCuisineIds {3} becomes {"3"}, and tapping "3" then sends ("3", false). Only
            // visibleCount items show until expanded is true; the footer's expand control calls
            // onExpandCuisine, and the view model owns the expanded flag.
            UnifiedFilterSection(
                title = stringResource(id = StringResources.restaurant_filter_cuisines),
                options = allCuisines.map { cuisine ->
                    FilterItem(
                        id = cuisine.id?.toString() ?: "all",
                        label = cuisine.label,
                        emojiUrl = cuisine.emojiUrl,
                        isAllOption = cuisine.id == null
                    )
                },
                selectedKeys = state.selectedCuisineIds.map { it.toString() }.toSet(),
                headerSelected = state.isAllCuisinesSelected,
                onItemToggle = { (id), _ -> onCuisineSelected(id, id !in state.selectedCuisineIds.map { it.toString() }) },
                mode = SelectionMode.MULTI,
                showFooter = true,
                expanded = state.isExpandedCuisine,
                onToggleExpand = onExpandCuisine,
                visibleCount = maxCuisines
            )
        }

        // Distance
        UnifiedFilterSection(
            title = stringResource(id = StringResources.restaurant_filter_restaurant_distance_label),
            options = RestaurantDistanceType.entries.map { type ->
                FilterItem(
                    id = type.name,
                    label = stringResource(type.label),
                    iconRes = type.icon
                )
            },
            selectedKeys = setOf(state.distanceType.name),
            headerSelected = false,
            onItemToggle = { (id), _ -> onDistanceSelected(id) },
            mode = SelectionMode.SINGLE
        )

        // Rating
        UnifiedFilterSection(
            title = stringResource(id = StringResources.restaurant_filter_restaurant_rating),
            options = RatingType.entries.map { type ->
                FilterItem(
                    id = type.name,
                    label = stringResource(type.label),
                    iconRes = type.icon
                )
            },
            selectedKeys = setOf(state.rating.name),
            headerSelected = false,
            onItemToggle = { (id), _ -> onRatingSelected(id) },
            mode = SelectionMode.SINGLE
        )

        // Payment methods
        if (allPayments.isNotEmpty()) {
            // A null paymentType becomes the "all" option, which has no icon. Both credit card
            // types share the regular card icon, while other types use their own iconRes.
            // selectedPaymentIds is already a set of strings and is compared with ids directly.
            // The visible count here is fixed at 5, unlike cuisines, where the caller supplies it.
            UnifiedFilterSection(
                title = stringResource(id = StringResources.restaurant_filter_payment_methods),
                options = allPayments.map { method ->
                    FilterItem(
                        id = method.paymentType?.name ?: "all",
                        label = method.title,
                        iconRes = if (method.paymentType == PaymentType.CREDIT_CARD || method.paymentType == PaymentType.CREDIT_CARD_ON_DELIVERY)
                            DrawableIds.ic_regular_credit_card
                        else method.paymentType?.iconRes,
                        isAllOption = method.paymentType == null
                    )
                },
                selectedKeys = state.selectedPaymentIds,
                headerSelected = state.isAllPaymentMethodsSelected,
                onItemToggle = { (id), _ -> onPaymentSelected(id, id !in state.selectedPaymentIds) },
                mode = SelectionMode.MULTI,
                showFooter = true,
                expanded = state.isExpandedPayments,
                onToggleExpand = onExpandPayments,
                visibleCount = 5
            )
        }

        // Minimum order amount
        UnifiedFilterSection(
            title = stringResource(id = StringResources.restaurant_filter_min_order_amount),
            options = OrderAmountType.entries.map { type ->
                FilterItem(
                    id = type.name,
                    label = stringResource(type.label),
                    iconRes = type.icon
                )
            },
            selectedKeys = setOf(state.orderAmount.name),
            headerSelected = false,
            onItemToggle = { (id), _ -> onOrderAmountSelected(id) },
            mode = SelectionMode.SINGLE
        )

    }
}

/**
 * Hosts the filter sheet above a dimmed backdrop and wires every content callback straight to the
 * view model. onBack is the only dismissal route and is called from three places: a tap on the
 * backdrop, the header button, and a downward drag that is released.
 */
@Composable
fun GalneToScreen(
    viewModel: FoodFilterRestaurantsViewModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each emission of readOnlyState recomposes the sheet, which is how taps made in
    // GalneToContent come back as visible selections.
    val state by viewModel.readOnlyState.collectAsState()
    // Vertical offset of the sheet in pixels, kept at 0 or above by the drag handler. It is reset
    // to 0 when a drag ends.
    var dragOffset by remember { mutableFloatStateOf(0f) }

    // Children are drawn in order, so the sheet placed second lies over the backdrop and takes
    // touches where the two overlap.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Full-screen scrim of black at 32% opacity. A tap anywhere not covered by the sheet calls
        // onBack.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette2.colorBlack.copy(0.32f))
                .clickable(onClick = onBack)
        )

        // The sheet fills 92% of the height and is aligned to the bottom, so the top 8% of the
        // scrim stays visible and tappable. The offset lambda is read during layout, so changes to
        // dragOffset move the sheet without recomposing it.
        Box(
            modifier = Modifier.fillMaxWidth()
                .fillMaxHeight(0.92f)
                .offset { IntOffset(0, dragOffset.roundToInt()) }
                // Dragging the sheet down moves it and dismisses it on release
                .pointerInput(Unit) {
                    // The Unit key keeps one gesture detector for the whole life of the sheet, and
                    // it reads dragOffset through state, so it always sees the current value. Each
                    // move adds dragAmount and clamps the total at 0, so the sheet cannot rise
                    // above its resting place. For example, dragging down 120 px and then up 50 px
                    // gives 70 px, and dragging up 200 px from rest stays at 0. On release, any
                    // positive offset, even 1 px, calls onBack; the offset is then reset to 0
                    // either way.
                    detectVerticalDragGestures(
                        onDragEnd = {
                            if (dragOffset > 0f) onBack()
                            dragOffset = 0f
                        },
                        onVerticalDrag = { change, dragAmount ->
                            change.consume()
                            dragOffset = (dragOffset + dragAmount).coerceAtLeast(0f)
                        }
                    )
                }
                .align(Alignment.BottomCenter)
            , contentAlignment = Alignment.TopStart
        ) {
            // White sheet background with only the top two corners rounded, since the bottom
            // corners default to zero. Inside it are the header, the content with weight 1f
            // filling the height between header and footer, and the footer, which stays pinned at
            // the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        AppTheme.colors.colorWhite,
                        RoundedCornerShape(AppTheme.dimens.sheetCornerRadius, AppTheme.dimens.sheetCornerRadius)
                    )
            ) {

                // The header repeats the rounded white background so its corners match the sheet.
                // It has horizontal padding only.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            AppTheme.colors.colorWhite,
                            RoundedCornerShape(AppTheme.dimens.sheetCornerRadius, AppTheme.dimens.sheetCornerRadius)
                        )
                        .padding(start = AppTheme.dimens.spacingMedium, top = 0.dp, end = AppTheme.dimens.spacingMedium, bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f lets the title take all the width the button does not use, so the
                    // text is centred within that remaining width rather than across the whole
                    // row.
                    Text(
                        text = stringResource(id = StringResources.restaurant_filter_title),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.h2
                    )
                    // Calls onBack, the same as tapping the scrim.
                    IconButton(onClick = onBack) {
                    }
                }

                // Separates the fixed header from the scrolling filter sections.
                HorizontalDivider(thickness = AppTheme.dimens.dividerThickness, color = ColorPalette2.colorGrayPale)

                // Scrollable content
                GalneToContent(
                    modifier = Modifier.weight(1f),
                    state = state,
                    onSortSelected = { viewModel.onSortSelected(it) },
                    onRatingSelected = { viewModel.onRatingSelected(it) },
                    onOrderAmountSelected = { viewModel.onOrderAmountSelected(it) },
                    onDistanceSelected = { viewModel.onDistanceSelected(it) },
                    onCuisineSelected = { id, selected -> viewModel.onCuisineSelected(id, selected) },
                    onToggleOnlyOpen = { viewModel.onToggleOnlyOpen(it) },
                    onToggleHasDiscount = { viewModel.onToggleHasDiscount(it) },
                    onPaymentSelected = { id, selected -> viewModel.onPaymentSelected(id, selected) },
                    onDeliverySelected = { id, selected -> viewModel.onDeliverySelected(id, selected) },
                    onExpandCuisine = { viewModel.onExpandCuisine() },
                    onExpandPayments = { viewModel.onExpandPayments() },
                    maxCuisines = 7
                )

                // Footer
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.colorWhite)
                ) {
                    // Separates the scrolling sections from the fixed footer buttons.
                    HorizontalDivider(thickness = AppTheme.dimens.dividerThickness, color = ColorPalette2.colorGrayPale)
                    // Both buttons use weight 1f, so they split the row's width equally with
                    // spacingMedium between them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingMedium, vertical = AppTheme.dimens.spacingMedium),
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Outlined style, built from a white container and a black border. This
                        // button only calls clearFilters; nothing here closes the sheet.
                        Button(
                            onClick = { viewModel.clearFilters() },
                            modifier = Modifier.weight(1f).height(AppTheme.dimens.buttonHeight),
                            shape = RoundedCornerShape(AppTheme.dimens.buttonCornerRadius),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppTheme.colors.colorWhite,
                                contentColor = ColorPalette2.colorBlack
                            ),
                            border = BorderStroke(AppTheme.dimens.dividerThickness, ColorPalette2.colorBlack)
                        ) {
                            // Label for the button that resets the filters.
                            Text(text = stringResource(id = StringResources.restaurant_filter_clear))
                        }
                        // The accent colour is read from LocalThemeColors at composition. Like the
                        // clear button, this one only calls the view model and does not call
                        // onBack.
                        Button(
                            onClick = { viewModel.applyFilters() },
                            modifier = Modifier.weight(1f).height(AppTheme.dimens.buttonHeight),
                            shape = RoundedCornerShape(AppTheme.dimens.buttonCornerRadius),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = LocalThemeColors.current.accent,
                                contentColor = AppTheme.colors.colorWhite
                            )
                        ) {
                            // Label for the button that applies the filters.
                            Text(text = stringResource(id = StringResources.restaurant_filter_apply))
                        }
                    }
                }
            }
        }
    }
}
