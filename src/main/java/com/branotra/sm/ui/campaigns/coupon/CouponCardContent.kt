/*
 * Lays out the body of a coupon card inside a ConstraintLayout scope supplied by the caller: a
 * title, a one-line description, an expiry date and a chevron in a grey circle. Each composition
 * resets the scope, creates four references and attaches constraint objects from the sibling
 * files. The title and description are placed relative to other references, while the date and
 * chevron are fixed to edges of the parent. The scope's helpers hash is compared before and after
 * building, and a difference calls onHelpersChanged once composition has committed.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.branotra.sm.data.model.response.campaign.InboxResponse
import java.text.SimpleDateFormat
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.theme.compose.ColorPalette2

internal class CouponCardContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val couponData: InboxResponse,
) {
    @Composable
    operator fun invoke() {
        // Written on every composition; whether readers are notified depends on the equality
        // policy of the caller's state.
        contentTracker.value = Unit

        // Captured before reset so it can be compared with the hash after the children below have
        // added new references and constraints.
        val scopeHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The four destructured references are used in order: title, description, expiry date,
            // chevron.
            val refs1 = scope.createRefs()
            val titleRef = refs1.component1()
            val descriptionRef = refs1.component2()
            val expirationDateRef = refs1.component3()
            val chevronRef = refs1.component4()
            // The constraints object is remembered with chevronRef as key, so it is rebuilt only
            // when reset yields a different chevron reference.
            Text(
                text = couponData.name,
                modifier = Modifier.constrainAs(titleRef, remember(chevronRef) { TitleConstraints(chevronRef) }),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalThemeExtras.current.caption2.copy(color = ColorPalette2.colorTextSecondary)
            )
            // A null short description becomes empty text, so this element and its reference
            // always exist.
            Text(
                text = couponData.shortDescription ?: "",
                modifier = Modifier.constrainAs(descriptionRef, remember(titleRef) { DescriptionConstraints(titleRef) }),
                color = ColorPalette2.colorTextSecondary,
                fontSize = Dimens.descriptionSize,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // For example, day 5 of month 3 formats as 05.03 followed by the four-digit year, and
            // that text is inserted into the expiry string resource.
            val formatter = SimpleDateFormat("dd.MM.yyyy")
            val finishDateText = stringResource(StringResources.coupon_expiration_date, formatter.format(couponData.finishDate))
            Text(
                text = finishDateText,
                modifier = Modifier.constrainAs(expirationDateRef, ExpirationDateConstraints),
                color = Color.DarkGray,
                fontSize = Dimens.expirationSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Box(
                modifier = Modifier
                    .size(Dimens.circleSize)
                    .background(color = ColorPalette2.colorBorderGray, shape = CircleShape)
                    .constrainAs(chevronRef, ChevronConstraints),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_solid_chevron_right_8dp),
                    contentDescription = "",
                    modifier = Modifier.size(Dimens.chevronSize),
                    tint = Color.Gray
                )
            }
        }
        // Helpers changed during this composition, so the layout has to be measured again
        if (scope.helpersHashCode != scopeHashCode) {
            // SideEffect runs only after this composition is applied, so a discarded composition
            // never calls onHelpersChanged.
            SideEffect(onHelpersChanged)
        }
    }

}
