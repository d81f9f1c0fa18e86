package notification

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.branotra.sm.R

 @Composable
fun NotificationCardSection(
    state: CampaignClickAction,
    onClick: (CampaignClickAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda's own state shadows the parameter. Using it lets the outgoing content keep
    // drawing its old state during the 500ms fade.
    Crossfade(
        state,
        animationSpec = tween(500)
    ) { state ->
        when (state) {
            CampaignClickAction.CreatePlatformCampaign -> {
                NotificationCardComponent(
                    title = stringResource(R.string.create_a_campaign_title),
                    subtitle = stringResource(R.string.create_a_campaign_subtitle),
                    buttonText = stringResource(R.string.review_your_campaigns),
                    icon = painterResource(R.drawable.ic_purple_box),
                    count = 2,
                    onPrimaryClick = {
                        onClick(CampaignClickAction.CreatePlatformCampaign)
                    },
                    onSecondaryClick = {
                    },
                    modifier = modifier
                )
            }
            // Nothing is drawn here, so switching to None fades the card out.
            CampaignClickAction.None -> {

            }
        }
    }

}
