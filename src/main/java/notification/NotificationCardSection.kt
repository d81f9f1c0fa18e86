/*
 * Chooses which notification card to show from a NotificationCardUiState and turns taps on it into
 * NotificationCardEvent values for the caller. A cross-fade animates between the old and new
 * content whenever the state changes. Each known card type maps to its own strings, icon and pair
 * of action and dismiss events. Nothing is drawn until the loading flags are all set, or when the
 * type is unknown.
 */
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
    state: NotificationCardUiState,
    onClick: (NotificationCardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Crossfade compares the whole state by equality and runs a 500 ms tween. The lambda's own
    // state parameter shadows the outer one, so the content that is fading out keeps rendering
    // from the old state.
    Crossfade(
        state,
        animationSpec = tween(500)
    ) { state ->
        when {
            // A card is drawn only once the banner, company and showcase loads have all finished.
            !(state.bannerLoadingCompleted && state.companyLoadingCompleted && state.dynamicShowcasesLoadingCompleted) -> {

            }
            // Card types are matched in order by equality against each INSTANCE, and a type that
            // matches none of them falls through to the empty else branch.
            state.type == LoginCard.INSTANCE -> {
                // remainingCardCount sets how many stacked strips appear under the card. The
                // button sends the card's action event and the close button sends its dismiss
                // event. The modifier goes only to the card, not to the Crossfade.
                NotificationCardComponent(
                    title = stringResource(R.string.service_selection_login_card_title_text),
                    subtitle = stringResource(R.string.service_selection_login_card_description_text),
                    buttonText = stringResource(R.string.service_selection_login_card_button_text),
                    icon = painterResource(R.drawable.ic_service_selection_login),
                    count = state.remainingCardCount,
                    onPrimaryClick = {
                        onClick(SanalMarketEvent)
                    },
                    onSecondaryClick = {
                        onClick(LoginDismissEvent)
                    },
                    modifier = modifier
                )
            }
            state.type == PermissionCard.INSTANCE -> {
                NotificationCardComponent(
                    title = stringResource(R.string.service_selection_permission_card_title_text),
                    subtitle = stringResource(R.string.service_selection_permission_card_description_text),
                    buttonText = stringResource(R.string.service_selection_permission_card_button_text),
                    icon = painterResource(R.drawable.ic_service_selection_notification),
                    count = state.remainingCardCount,
                    onPrimaryClick = {
                        onClick(NotificationPermissionEvent)
                    },
                    onSecondaryClick = {
                        onClick(NotificationDismissEvent)
                    },
                    modifier = modifier
                )
            }
            state.type == PetimoCard.INSTANCE -> {
                NotificationCardComponent(
                    title = stringResource(R.string.service_selection_petimo_card_title_text),
                    subtitle = stringResource(R.string.service_selection_petimo_card_description_text),
                    buttonText = stringResource(R.string.service_selection_petimo_card_button_text),
                    icon = painterResource(R.drawable.ic_service_selection_petimo),
                    count = state.remainingCardCount,
                    onPrimaryClick = {
                        onClick(PetEvent)
                    },
                    onSecondaryClick = {
                        onClick(PetDismissEvent)
                    },
                    modifier = modifier
                )
            }
            else -> {

            }
        }
    }

}
