/*
 * Draws the not-logged-in dialog body from the UI state: a title row with a close icon, a
 * description, an image and up to two action buttons. It keeps no state of its own. Each click is
 * turned into a LoginDrawerAction singleton and passed up through onAction, so the caller decides
 * what each tap does. Nothing is drawn until the state carries data.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import buttons.AppButton
import buttons.AppButtonOutlined
import app.resources.DrawableIds
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras

@Composable
fun UserNotLoggedInDialogComposable(
    state: UserNotLoggedInDialogUiState,
    onAction: (LoginDrawerAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // While data is null the composable emits nothing at all, so the dialog stays empty rather
    // than showing placeholders.
    state.data?.let { data ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("user_not_logged_in_dialog_screen")
                .padding(
                    start = Dimens.contentPadding, end = Dimens.contentPadding
                ),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The Box overlays the title and the close icon. Each child's own align modifier
            // overrides the Box's TopStart default, which centres the title and pins the icon to
            // the end.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Dimens.sectionSpacing,
                        bottom = Dimens.sectionSpacing
                    ), contentAlignment = Alignment.TopStart
            ) {
                // A null title still lays out an empty Text, so the close icon keeps its place in
                // the row.
                Text(
                    data.title ?: "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("user_not_logged_in_welcome_text"),
                    style = LocalThemeExtras.current.subtitle1
                        .copy(color = ColorPalette2.colorDarkSlate)
                )
                // The null content description leaves the close icon without a spoken label for
                // accessibility services.
                Image(
                    painter = painterResource(DrawableIds.ic_close_gray_16),
                    null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(Dimens.closeIconSize)
                        .testTag("user_not_logged_in_welcome_dialog_close_button")
                        .clickable {
                            // Only the icon itself, sized by Dimens.closeIconSize, is clickable;
                            // the rest of the title row ignores taps.
                            onAction(CloseClickedAction.INSTANCE)
                        }
                )
            }
            Row(
                modifier = Modifier.padding(start = Dimens.contentPadding, end = Dimens.contentPadding, top = Dimens.contentPadding),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // TextAlign.Center centres lines only within the Text's own width. The Text is not
                // given fillMaxWidth, so a short description sits at the row's start.
                Text(
                    text = data.description ?: "",
                    modifier = Modifier.testTag("user_not_logged_in_welcome_description"),
                    style = LocalThemeExtras.current.body2
                        .copy(color = ColorPalette2.colorDarkSlate),
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier.padding(
                    start = Dimens.contentPadding, end = Dimens.contentPadding, bottom = Dimens.contentPadding, top = Dimens.imageTopPadding
                ),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The layout box fills the width and is fixed to Dimens.dialogImageHeight, and the
                // drawable is fitted inside that box.
                Image(
                    painter = painterResource(DrawableIds.user_not_logged_in_dialog_picture),
                    null,
                    modifier = Modifier
                        .testTag("user_not_logged_in_welcome_image")
                        .fillMaxWidth()
                        .height(Dimens.dialogImageHeight)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = Dimens.sectionSpacing
                    ),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {

                // A null button text hides the login-or-register button entirely instead of
                // drawing an empty button.
                data.registerOrLoginButtonText?.let {
                    AppButton(
                        it,
                        modifier = Modifier.testTag("login_or_register_button"),
                        onClick = {
                            onAction(LoginOrRegisterClickedAction.INSTANCE)
                        }
                    )
                }
                // The continue button needs both the visibility flag and a non-null text. If the
                // flag is true but the text is null, only the spacer is drawn.
                if (data.isNotLoggedContinueVisibility) {
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                    data.isNotLoggedContinueButtonText?.let {
                        // The white background is drawn behind the outlined button, so its
                        // transparent parts show white rather than whatever lies beneath.
                        AppButtonOutlined(
                            it,
                            modifier = Modifier
                                .background(Color.White)
                                .testTag("continue_without_login_button"),
                            onClick = {
                                onAction(ContinueWithoutSignUpAction.INSTANCE)
                            }
                        )
                    }
                }
            }
            // This bottom spacing is added after the buttons regardless of which of them were
            // shown.
            Spacer(modifier = Modifier.height(Dimens.bottomSpacing))
        }
    }
}
