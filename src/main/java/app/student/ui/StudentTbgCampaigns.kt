/*
 * Shows campaigns as a horizontally scrolling, snapping row of white, bordered cards. The list
 * composable builds one card per campaign and passes every card the same callbacks and student
 * status. Each card sends taps on itself to onAction and hands the other callbacks and the status
 * to CampaignCardContent, which draws the inside.
 */
package app.student.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.ui.spinner.CampaignCardContent
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.user.model.StudentStatus
import java.util.ArrayList

/**
 * Renders a single campaign item card.
 * Clicking the card passes the campaign to onAction.
 */
@Composable

 fun StudentTbgCampaignItem(
     campaign: Campaign,
     onAction: (Campaign) -> Unit,
     onInfoClick: () -> Unit,
     onFirst: (Campaign) -> Unit,
     onSecond: (Campaign) -> Unit,
     status: StudentStatus?,
     modifier: Modifier
) {
    // Only onAction is bound to the card itself. CampaignCardContent receives onFirst, onSecond
    // and onInfoClick and decides where they fire.
    Card(
        onClick = { onAction(campaign) },
        modifier = modifier
            .wrapContentHeight()
            .padding(Dimens.cardPadding),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = CardDefaults.cardColors().copy(containerColor = Color.White),
        border = BorderStroke(Dimens.borderWidth, ColorPalette2.colorBorderGray),
        content = { CampaignCardContent(campaign, status, onFirst, onSecond, onInfoClick) }
    )
}

/**
 * Horizontal list of TBG campaigns displayed via LazyRow.
 */
@Composable

 fun StudentTbgCampaignListComponent(
     list: ArrayList<Campaign>,
     onAction: (Campaign) -> Unit,
     onInfoClick: () -> Unit,
     onFirst: (Campaign) -> Unit,
     onSecond: (Campaign) -> Unit,
     status: StudentStatus?,
     modifier: Modifier
) {

    // The state is remembered so the scroll position survives recomposition. The snap behavior and
    // the LazyRow must share this one instance.
    val listState = rememberLazyListState()

    // The fling behavior reads the same list state to settle a fling on an item boundary.
    val snapLayout = rememberSnapFlingBehavior(lazyListState = listState)
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = Dimens.listPadding),
        flingBehavior = snapLayout,
        content = {
            items(list) { campaign ->
                StudentTbgCampaignItem(campaign, onAction, onInfoClick, onFirst, onSecond, status, Modifier)
            }
        },
    )
}
