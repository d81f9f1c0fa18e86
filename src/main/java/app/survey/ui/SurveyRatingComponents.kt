/*
 * Draws one survey rating question. The question has a title and one of three answer layouts: a
 * 0-10 row, five emoji cards or five stars. SurveyRatingQuestion picks the layout from the runtime
 * type of the first answer item. Each list keeps only the items of its own type from
 * state.questionAnswerItemList, draws them as selected or not using each model's isItemSelected
 * flag, and shows captions for the lowest and highest answers. No selection is stored here: taps
 * go back through onItemClick, and the new look appears only when updated state comes back down.
 */
package app.survey.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.StringResources
import app.theme.compose.BrandColors
import app.theme.compose.ColorPalette2
import app.theme.compose.SoftColorPalette
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType
import com.branotra.sm.data.new_survey.model.SurveyAnswerFiveEmojiItemModel
import com.branotra.sm.data.new_survey.model.SurveyAnswerFiveStarItemModel
import com.branotra.sm.data.new_survey.model.SurveyAnswerTenItemModel
import com.branotra.sm.data.new_survey.model.SurveyRatingItem

// Answer ranges that decide the tint of a selected 0-10 rating item.
private val detractorRange = 0..6
/**
 * The three ranges do not overlap, so a whole number from 0 to 10 falls in exactly one of them.
 */
private val passiveRange = 7..8
private val promoterRange = 9..10

@Composable
fun RatingFiveEmojiItem(
    model: SurveyAnswerFiveEmojiItemModel,
    onItemClick: (SurveyAnswerFiveEmojiItemModel) -> Unit
) {
    // Remembered so the same interaction source lasts across recompositions. With indication =
    // null below, a tap on the card shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = LocalThemeColors.current
    // Selection is shown only by the border colour. The card background stays colors.accent either
    // way.
    val borderColor = if (model.isItemSelected) colors.primary else colors.colorHighlight
    Card(
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null) {
                onItemClick(model)
            }
            .size(Dimens.ratingItemSize),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = colors.accent),
        border = BorderStroke(Dimens.borderWidth, borderColor)
    ) {
        Image(
            modifier = Modifier.padding(Dimens.ratingItemPadding),
            painter = painterResource(model.ratingItemIcon),
            contentDescription = model.answer
        )
    }
}

@Composable
fun RatingFiveEmojiList(
    state: QuestionUiState,
    onItemClick: (SurveyAnswerFiveEmojiItemModel) -> Unit
) {
    // Items of any other rating type are dropped, so a mixed list shows only its emoji entries.
    val emojiList = state.questionAnswerItemList.filterIsInstance<SurveyAnswerFiveEmojiItemModel>()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween puts the first and last emoji flush with the padded edges and spreads
            // the rest evenly between them.
            emojiList.forEach { item ->
                RatingFiveEmojiItem(item, onItemClick)
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.sectionTopPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The state text wins when it is non-null. Otherwise the built-in caption is used; the
            // same fallback appears in all three lists.
            Text(
                text = state.questionLowestAnswerText ?: stringResource(StringResources.not_satisfied),
                style = LocalThemeExtras.current.caption1
            )
            Text(
                text = state.questionHighestAnswerText ?: stringResource(StringResources.very_satisfied),
                style = LocalThemeExtras.current.caption1
            )
        }
    }
}

@Composable
fun RatingFiveStarItem(
    model: SurveyAnswerFiveStarItemModel,
    onItemClick: (SurveyAnswerFiveStarItemModel) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Each star looks only at its own isItemSelected flag. Filling the stars below the chosen one
    // therefore depends on the state marking those items as selected too.
    val icon = if (model.isItemSelected) model.ratingItemSelectedIcon else model.ratingItemUnSelectedIcon
    Image(
        painter = painterResource(icon),
        contentDescription = model.answer,
        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
            onItemClick(model)
        }
    )
}

@Composable
fun RatingFiveStarList(
    state: QuestionUiState,
    onItemClick: (SurveyAnswerFiveStarItemModel) -> Unit
) {
    val starList = state.questionAnswerItemList.filterIsInstance<SurveyAnswerFiveStarItemModel>()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            starList.forEach { item ->
                RatingFiveStarItem(item, onItemClick)
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.sectionTopPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = state.questionLowestAnswerText ?: stringResource(StringResources.not_satisfied),
                style = LocalThemeExtras.current.caption1
            )
            Text(
                text = state.questionHighestAnswerText ?: stringResource(StringResources.very_satisfied),
                style = LocalThemeExtras.current.caption1
            )
        }
    }
}

@Composable
fun RatingTenItem(
    model: SurveyAnswerTenItemModel,
    onItemClick: (SurveyAnswerTenItemModel) -> Unit,
    width: androidx.compose.ui.unit.Dp
) {
    // Unselected items are always silver. For a selected item the answer text is parsed: "9" gives
    // green, "5" gives yellow and "7" gives peach. Text that is not a number, or a number outside
    // 0..10 such as "11", falls through to silver.
    val itemTint = if (model.isItemSelected) {
        when (model.answer.toIntOrNull()) {
            in promoterRange -> SoftColorPalette.colorSoftGreen
            in detractorRange -> BrandColors.colorPromoYellow
            in passiveRange -> BrandColors.colorPromoPeach
            else -> ColorPalette2.colorSilver
        }
    } else {
        ColorPalette2.colorSilver
    }

    Column(
        modifier = Modifier
            .width(width)
            .clickable { onItemClick(model) },
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(model.ratingItemIcon),
            contentDescription = model.answer,
            modifier = Modifier.fillMaxWidth(),
            colorFilter = ColorFilter.tint(itemTint)
        )
        Text(
            text = model.answer,
            textAlign = TextAlign.Center,
            style = LocalThemeExtras.current.body2.copy(
                lineHeight = Dimens.answerLineHeight
            )
        )
    }
}

@Composable
fun RatingTenList(
    state: QuestionUiState,
    onItemClick: (SurveyAnswerTenItemModel) -> Unit
) {
    val ratingItems = state.questionAnswerItemList.filterIsInstance<SurveyAnswerTenItemModel>()
    val density = LocalDensity.current
    // Starts at 0 because the width is unknown until the first layout. onGloballyPositioned then
    // writes the real width, and the change recomposes the list with the computed item width.
    var containerWidthPx by remember { mutableIntStateOf(0) }
    // Share the measured row width evenly between the items once it is known.
    val itemWidth = remember(containerWidthPx, ratingItems.size) {
        if (containerWidthPx > 0 && ratingItems.isNotEmpty()) {
            // Pixels are turned into dp and divided evenly. For example, 1100 px at density 2.5 is
            // 440 dp, and 11 items give 40 dp each, so the Start-aligned row is filled exactly.
            with(density) { containerWidthPx.toDp() / ratingItems.size }
        } else {
            // Used on the first frame, before measuring, and when there are no items. This also
            // keeps the division above from running with a zero count.
            Dimens.minItemWidth
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                containerWidthPx = coordinates.size.width
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ratingItems.forEach { item ->
                key(item.answer) {
                    RatingTenItem(item, onItemClick, itemWidth)
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.sectionTopPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = state.questionLowestAnswerText ?: stringResource(StringResources.not_satisfied),
                style = LocalThemeExtras.current.caption1
            )
            Text(
                text = state.questionHighestAnswerText ?: stringResource(StringResources.very_satisfied),
                style = LocalThemeExtras.current.caption1
            )
        }
    }
}

@Composable
fun SurveyRatingQuestion(
    type: SurveyPresentationType,
    state: QuestionUiState,
    onItemClick: (SurveyRatingItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // One callback typed on SurveyRatingItem is accepted by every list, since each list passes a
    // subtype. The lambda is rebuilt only when state or the click handler changes.
    val onRatingItemClick: (SurveyRatingItem) -> Unit = remember(state, onItemClick) {
        { item: SurveyRatingItem -> onItemClick(item) }
    }
    // The cast gives null for an empty list or when the first item is not a SurveyRatingItem. In
    // that case only the title is drawn. Only the first item decides the layout.
    val firstAnswerItem = state.questionAnswerItemList.firstOrNull() as? SurveyRatingItem
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        SurveyQuestionTitle(type, state.questionTitle)
        when (firstAnswerItem) {
            is SurveyAnswerTenItemModel -> {
                RatingTenList(state, onRatingItemClick)
            }
            is SurveyAnswerFiveEmojiItemModel -> {
                RatingFiveEmojiList(state, onRatingItemClick)
            }
            is SurveyAnswerFiveStarItemModel -> {
                RatingFiveStarList(state, onRatingItemClick)
            }
            // This branch leaves the question without an answer area, while the title above has
            // already been drawn.
            null -> Unit
        }
    }
}
