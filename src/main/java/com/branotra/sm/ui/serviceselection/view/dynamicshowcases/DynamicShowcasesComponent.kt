/*
 * Renders a header above a horizontally scrolling row of showcase cards, and reports each card the
 * first time it scrolls into view. DynamicShowcasesComponent owns the list state and a set of
 * entries already reported. A coroutine watches the visible indices and maps them into
 * uiState.showcases to call onViewed. Each card, built by DynamicShowcaseItem, parses its own
 * background color from a hex string, falls back to a palette color, and passes taps to onClick
 * with its model.
 */
package com.branotra.sm.ui.serviceselection.view.dynamicshowcases

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.util.ext.expandHexColor
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.AppTheme

@Composable
internal fun DynamicShowcasesComponent(
    uiState: DynamicShowcasesUiState,
    onClick: (ShowCaseUiModel) -> Unit,
    modifier: Modifier = Modifier,
    // Reports each newly visible showcase; without it views are not reported.
    onViewed: ((ShowCaseUiModel) -> Unit)? = null,
) {
    val listState = rememberLazyListState()
    // The set holds the models themselves, compared with equals, so equal entries count as one. It
    // is remembered across recompositions without keys, so entries reported before the showcases
    // list changes are not reported again.
    val loggedShowcaseIds = remember { linkedSetOf<Any>() }

    // Reports each showcase once when it becomes visible in the row
    LaunchedEffect(listState, uiState.showcases) {
        // snapshotFlow emits whenever the list of visible indices changes during scrolling or
        // layout. The effect restarts when showcases changes, so indices resolve against the
        // current list, and any index past its end is skipped by getOrNull.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .collect { visibleIndices ->
                visibleIndices.forEach { index ->
                    val uiModel = uiState.showcases.getOrNull(index) ?: return@forEach
                    // add returns false for an entry already in the set, so each entry is passed
                    // to onViewed at most once while this composition lives.
                    if (loggedShowcaseIds.add(uiModel)) {
                        // When onViewed is null the entry is still added to the set, so it will
                        // not be reported later even if a callback is supplied on recomposition.
                        onViewed?.invoke(uiModel)
                    }
                }
            }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .testTag("dynamic_showcases_screen")
    ) {
        // A non-null title is shown as given, even if it is empty; only null falls back to the
        // string resource.
        Text(
            text = uiState.title ?: stringResource(StringResources.service_selection_dynamic_services),
            color = ColorPalette2.colorTextSecondary,
            style = AppTheme.typography.subtitle1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.listHorizontalPadding)
                .testTag("dynamic_showcases_title")
        )
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = Dimens.listHorizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            modifier = Modifier
                .padding(top = Dimens.itemSpacing)
                .testTag("dynamic_showcases_services_list")
        ) {
            items(items = uiState.showcases) { item ->
                DynamicShowcaseItem(
                    model = item,
                    onClick = onClick,
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
internal fun DynamicShowcaseItem(
    onClick: (ShowCaseUiModel) -> Unit,
    model: ShowCaseUiModel,
    modifier: Modifier
) {
    // A null or blank string skips parsing. A string that parseColor rejects after expandHexColor
    // throws and becomes null. Both cases use colorGrayMedium; for example, a value of "  " takes
    // the fallback.
    val backgroundColor = model.showCases.backgroundColor.takeUnless {
        it.isNullOrBlank()
    }?.let {
        try {
            Color(android.graphics.Color.parseColor(it.expandHexColor()))
        } catch (_: Exception) {
            null
        }
    } ?: ColorPalette2.colorGrayMedium

    // The clickable modifier covers the whole card, image and title together, and each tap passes
    // this card's model.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.clickable { onClick(model) }
    ) {
        // Padding comes after size, so the image is inset inside a box of fixed imageSize by
        // imageSize.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(backgroundColor, RoundedCornerShape(Dimens.cornerRadius))
                .size(Dimens.imageSize, Dimens.imageSize)
                .padding(Dimens.contentPadding)
        ) {
            // The image fills the padded area, and its null content description makes screen
            // readers skip it.
            AsyncImage(
                model = model.showCases.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("dynamic_showcases_item_image")
            )
        }
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))

        val title = model.showCases.name
        // The explicit fontSize overrides the font size from subtitle1, while the rest of that
        // style still applies.
        Text(
            text = title,
            fontSize = Dimens.subtitleFontSize,
            color = ColorPalette2.colorTextSecondary,
            style = AppTheme.typography.subtitle1,
            modifier = Modifier.testTag("dynamic_showcases_item_title")
        )
    }
}
