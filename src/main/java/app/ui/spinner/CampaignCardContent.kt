/*
 * Lays out the children of a student campaign card in the caller's Column. It reads which campaign
 * fields are present, and from the student status and promotionUsed it picks the label, enabled
 * state and callback of the one button. It holds no state of its own, so each recomposition reads
 * campaign and status afresh and the button follows the latest values the caller passes.
 */
package app.ui.spinner

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.resources.StringResources
import app.theme.Dimens
import coil3.compose.AsyncImage
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.user.model.StudentStatus

/**
 * Inside of a student TBG campaign card: the campaign's image, title (with an info button that
 * calls [onInfoClick]), description and end date, then one button. A verified student gets the
 * campaign's action ([onFirst]); once the promotion is used the button shows the success text and
 * is disabled. Any other status gets the verification action ([onSecond]).
 */
@Composable
fun ColumnScope.CampaignCardContent(
    campaign: Campaign,
    status: StudentStatus?,
    onFirst: (Campaign) -> Unit,
    onSecond: (Campaign) -> Unit,
    onInfoClick: () -> Unit,
) {
    // A null or empty URL skips the image entirely, so the card starts with the title row instead
    // of an empty 16:9 box.
    if (!campaign.imageUrl.isNullOrEmpty()) {
        // Crop fills the full width at 16:9, for example a 360dp-wide card gets a 202.5dp-high
        // image, cutting off whatever overflows.
        AsyncImage(
            model = campaign.imageUrl,
            contentDescription = campaign.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
        )
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.defaultPadding)
    ) {
        // weight(1f) gives the title all the width the info button leaves, so a long title wraps
        // rather than pushing the button off the row; a null title shows as empty text.
        Text(
            text = campaign.title.orEmpty(),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f)
        )
        IconButton(onClick = onInfoClick) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
    // The description and the end date below each appear only when non-null and non-empty; the end
    // date is shown as the raw string.
    campaign.description?.takeIf { it.isNotEmpty() }?.let {
        Text(
            text = it,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(horizontal = Dimens.defaultPadding)
        )
    }
    campaign.endDate?.takeIf { it.isNotEmpty() }?.let {
        Text(
            text = it,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(horizontal = Dimens.defaultPadding)
        )
    }
    // Both VERIFIED and ALREADY_VERIFIED count as verified; null or any other status takes the
    // verification path.
    val verified = status == StudentStatus.VERIFIED || status == StudentStatus.ALREADY_VERIFIED
    // Any count above zero counts as used, for example 1.
    val used = campaign.promotionUsed > 0
    // Only verified plus used disables the button: an unverified student with promotionUsed 2
    // still gets an enabled button that calls onSecond.
    Button(
        onClick = { if (verified) onFirst(campaign) else onSecond(campaign) },
        enabled = !(verified && used),
        modifier = Modifier.fillMaxWidth().padding(Dimens.defaultPadding)
    ) {
        Text(
            text = stringResource(
                when {
                    // Checking !verified first keeps the success text for verified students only,
                    // whatever promotionUsed says.
                    !verified -> StringResources.student_tbg_campaigns_button_na
                    used -> StringResources.student_tbg_campaigns_button_verified_success
                    else -> StringResources.student_tbg_campaigns_button_verified
                }
            )
        )
    }
}
