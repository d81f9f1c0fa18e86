/*
 * Renders a titled group of tutorial entries: a heading, a small gap, then a white card with a
 * rounded border holding one PrimaryInfoItem per TutorialModel, in list order. It keeps no state
 * of its own, so it redraws whenever the caller passes a new title or list.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.info.ImagePosition
import com.welrorex.mpfoundation.component.components.info.PrimaryInfoItem
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.TutorialModel

/**
 * The caller's modifier reaches only the outer column, so any caller padding or sizing frames the
 * heading and the card together.
 */
@Composable
fun TutorialSection(
    list:List<TutorialModel>,
    modifier: Modifier = Modifier,
    title:String,
){
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, style = typography.displaySmall)
        Spacer(Modifier.height(paddingData.smallDp))
        // The border and the background share one corner radius, so the white fill and the outline
        // follow the same rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    AppColors.borderColor,
                    dimensionData.cornerRadius.medium
                )
                .background(
                    Color.White,
                    dimensionData.cornerRadius.medium
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The vertical padding keeps the first and last rows off the card edges; with an empty
            // list, the card still shows as a thin bordered strip.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = paddingData.smallDp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every row gets the same fixed 80.dp value and trailing image position; only the
                // title, description and image vary per model.
                list.forEach {
                    PrimaryInfoItem(
                        it.title,
                        it.description,
                        it.image,
                        80.dp,
                        ImagePosition.Trailing
                    )
                }
            }
        }
    }
}
