/*
 * Draws a notification card: a bordered white main card with a title, subtitle, action button,
 * icon and round close button, followed by thin strips that look like further cards stacked
 * underneath. NotificationCardComponent places MainCard first and then one BottomStackCard per
 * count, and it passes the caller's modifier only to the outer Column. The primary callback fires
 * from the text button and the secondary one from the close button. All colours and sizes come
 * from the shared theme objects, so a change to Dimens or the palettes restyles every card.
 */
package notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.compose.AccentPalette
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.resources.DrawableIds

 /**
  * A count of zero or below shows the main card alone, because 0 until count is then an empty
  * range.
  */
 @Composable
 fun NotificationCardComponent(
     title: String,
     subtitle: String,
     buttonText: String,
     icon: Painter,
     count: Int,
     onPrimaryClick: () -> Unit,
     onSecondaryClick: () -> Unit,
     modifier: Modifier,
 ) {
     Column(
         modifier = modifier,
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
     ) {
         MainCard(
             title = title,
             subtitle = subtitle,
             buttonText = buttonText,
             icon = icon,
             onPrimaryClick = onPrimaryClick,
             onSecondaryClick = onSecondaryClick
         )


         // Stacked cards below the main card, each one narrower and shifted up a little more
         for (i in 0 until count) {
             // Each strip is inset 8 dp more on both sides per step. For i = 0, 1 and 2 the insets
             // are paddingHorizontal, paddingHorizontal + 8 dp and paddingHorizontal + 16 dp. The
             // strips are lifted by i + 1 dp, which gives 1, 2 and 3 dp. The offset moves only
             // where a strip is drawn, not its slot in the Column, so each strip overlaps the
             // bottom edge of the element above it by 1 dp.
             BottomStackCard(
                 modifier = Modifier
                     .padding(horizontal = (8 * i).dp + Dimens.paddingHorizontal)
                     .align(Alignment.CenterHorizontally)
                     .offset(y = -(i + 1).dp)

             )
         }
     }
 }



 @Composable
 private fun MainCard(
     title: String,
     subtitle: String,
     buttonText: String,
     icon: Painter,
     onPrimaryClick: () -> Unit,
     onSecondaryClick: () -> Unit,
 ) {
     // The border comes before the clip, so the rounded outline is drawn on top. The white
     // background and all children are clipped to the same rounded corners.
     Box(
         modifier = Modifier
             .border(
                 width = Dimens.borderWidth,
                 color = ColorPalette2.colorBorderGray,
                 shape = RoundedCornerShape(Dimens.cornerRadius)
             )
             .clip(RoundedCornerShape(Dimens.cornerRadius))
             .background(ColorPalette2.colorWhite)
             .fillMaxWidth(),
         contentAlignment = Alignment.TopStart
     ) {
         Row(
             modifier = Modifier,
             horizontalArrangement = Arrangement.Start,
             verticalAlignment = Alignment.Top
         ) {
             // With weight 1f this row takes all the width the close button leaves free, and the
             // cornerRadius value also serves as its padding on all four sides.
             Row(
                 modifier = Modifier
                     .padding(Dimens.cornerRadius)
                     .weight(1f),
                 horizontalArrangement = Arrangement.SpaceBetween,
                 verticalAlignment = Alignment.CenterVertically
             ) {
                 // This column's own weight lets it shrink to the width left after the spacer and
                 // icon. Long titles and subtitles then wrap instead of pushing the icon out of
                 // the card.
                 Column(
                     modifier = Modifier
                         .weight(1f),
                     verticalArrangement = Arrangement.Top,
                     horizontalAlignment = Alignment.Start,
                 ) {
                     Text(title, style = LocalThemeExtras.current.subtitle2)

                     Spacer(
                         modifier = Modifier
                             .fillMaxWidth()
                             .height(Dimens.spaceSmall)
                     )

                     Text(subtitle, style = LocalThemeExtras.current.caption1)

                     Spacer(
                         modifier = Modifier
                             .fillMaxWidth()
                             .height(Dimens.spaceXSmall)
                     )

                     Button(
                         onClick = { onPrimaryClick() },
                         modifier = Modifier.wrapContentSize(),
                         contentPadding = PaddingValues(horizontal = Dimens.paddingHorizontal),
                         shape = RoundedCornerShape(Dimens.buttonCornerRadius),
                         colors = ButtonDefaults.buttonColors(
                             containerColor = AccentPalette.accentTint4,
                             contentColor = ColorPalette2.colorWhite
                         ),
                         content = { Text(buttonText, style = LocalThemeExtras.current.buttonMedium) }
                     )
                 }

                 Spacer(modifier = Modifier.width(Dimens.spaceXSmall))

                 // The icon is centred against the text column and laid out as a fixed iconSize
                 // square, whatever size the painter has.
                 Image(
                     painter = icon,
                     contentDescription = "icon",
                     modifier = Modifier
                         .align(Alignment.CenterVertically)
                         .size(Dimens.iconSize, Dimens.iconSize)
                 )
             }

             // The padding comes before the clip and size, so the spaceMedium gap stays outside
             // the grey circle and the circle itself measures iconButtonSize.
             IconButton(
                 onClick = { onSecondaryClick() },
                 modifier = Modifier
                     .padding(top = Dimens.spaceMedium, end = Dimens.spaceMedium)
                     .clip(CircleShape)
                     .size(Dimens.iconButtonSize, Dimens.iconButtonSize)
                     .background(ColorPalette2.colorGrayPale)
             ) {
                 iconContent(
                     size = Dimens.iconSizeSmall
                 )
             }
         }
     }
 }




 @Composable
 private fun BottomStackCard(
     modifier: Modifier
 ) {
     // The caller's modifier is applied first, so its horizontal padding is taken before
     // fillMaxWidth and the strip fills only the width inside that inset. Only the bottom corners
     // of the border are rounded, and the top edge stays square where it meets the card above.
     Box(
         modifier = modifier
             .fillMaxWidth()
             .height(Dimens.spaceMedium)
             .border(
                 width = Dimens.borderWidth,
                 color = ColorPalette2.colorBorderGray,
                 shape = RoundedCornerShape(
                     bottomStart = Dimens.cornerRadius,
                     bottomEnd = Dimens.cornerRadius
                 )
             )
             .background(ColorPalette2.colorWhite)
     )
 }


 // The close mark of the card's dismiss button.
 @Composable
 private fun iconContent(size: Dp) {
     Icon(
         painter = painterResource(DrawableIds.ic_close_gray_16),
         contentDescription = null,
         modifier = Modifier.size(size)
     )
 }
