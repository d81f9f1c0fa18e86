/*
 * Draws a segmented tab bar with a sliding white selection indicator, and below it the content
 * chosen by the selected index. The caller owns the selection: it passes selectedIndex in,
 * receives taps through onTabSelect, and must feed the new index back for the indicator, text
 * colors and content to update. The indicator and the tab row share the same inner padding and the
 * same equal split of width, so the indicator lines up with the tab it highlights. The titles and
 * the content composables are matched only by position, and the two lists may differ in length.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.compose.ColorAliases
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras as LocalAppTypography

/**
 * Calisma sekli
 *
 *
 * 1. Bir list<String> gonderilir
 * 2. Bu listedeki her eleman icin bir sekme cizilir
 * 3. Kullanici bir sekmeye tiklarsa onTabSelect invoke edilir
 * 4. Secili sekmenin yazi rengi animasyonla degisir
 * 5. Secili indexe ait icerik altta animasyonla gosterilir
 *
 *
 * Usage Example:
 *
 *     TabView(
 *         destinationList = destinationList,
 *         selectedIndex = selectedIndex,
 *         onTabSelect = { selected = it },
 *         contentList = content
 *     )
 *
 */

@Composable
fun TabView(
    destinationList: List<String>,
    selectedIndex: Int,
    onTabSelect: (Int) -> Unit,
    contentList: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer column, which stacks the tab bar, a spacer
    // and the animated content from top to bottom.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 1) Tabs list
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = Dimens.tabBarHorizontalPadding)
                .clip(RoundedCornerShape(Dimens.tabBarCornerRadius))
                .background(ColorPalette2.colorBorderGray)
                .clipToBounds(),
            contentAlignment = Alignment.TopStart
        ) {

            // 1.1) Selection indicator layer
            BoxWithConstraints(modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.tabBarInnerPadding)) {
                // coerceAtLeast(1) avoids dividing by zero when the list is empty, and the
                // indicator then spans the full width; for example, 300dp of inner width and 3
                // titles give 100dp per tab.
                val tabWidth = maxWidth / destinationList.size.coerceAtLeast(1)
                // The target recomputes whenever selectedIndex or maxWidth changes, and the offset
                // animates to it over 300 ms. With 100dp tabs and index 2, the indicator slides to
                // 200dp, and an index past the last tab moves it outside the bar, where the outer
                // clip hides it.
                val indicatorOffset by animateDpAsState(
                    targetValue = tabWidth * selectedIndex,
                    animationSpec = tween(300)
                )
                // It is declared before the Row, so Box draws it underneath the titles.
                Box(
                    modifier = Modifier
                        .offset(x = indicatorOffset)
                        .width(tabWidth)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(Dimens.tabCornerRadius))
                        .background(Color.White)
                )
            }

            // 1.2) rows
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Dimens.tabBarInnerPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), every tab takes an equal share of the padded width. This
                // matches tabWidth, so a tab's slot and the indicator's position agree.
                destinationList.forEachIndexed { index, title ->
                    val textColor by animateColorAsState(
                        if (selectedIndex == index) ColorAliases.Accent else ColorAliases.Divider,
                        animationSpec = tween(300)
                    )
                    // indication = null removes the ripple, so the sliding indicator is the only
                    // visual feedback for a tap. Each tab remembers its own interaction source by
                    // its position in the loop.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(Dimens.tabCornerRadius))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onTabSelect(index) },
                        contentAlignment = Alignment.Center
                    ) {
                        // LocalThemeExtras is imported under the alias LocalAppTypography, so the
                        // caption2 style comes from whatever value that composition local provides
                        // here.
                        val typography = LocalAppTypography.current
                        Text(
                            text = title,
                            color = textColor,
                            style = typography.caption2
                        )
                    }
                }
            }
        }

        // Keeps a fixed gap between the tab bar and the content area.
        Spacer(modifier = Modifier.height(Dimens.tabContentSpacing))

        // A change of selectedIndex cross-fades the old content out and the new content in.
        // getOrNull renders nothing for an index that has no content entry, instead of throwing.
        AnimatedContent(
            targetState = selectedIndex,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            }
        ) { index->
            contentList.getOrNull(index)?.invoke()  // 2.1) Tab specific composables
        }
    }
}
