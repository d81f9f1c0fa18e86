/*
 * Shows an empty coupon list as a themed image centred above a caption, filling the available
 * space.
 */
package com.branotra.sm.ui.campaigns.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.AttrResources
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras

@Composable
fun EmptyCouponsScreen(modifier: Modifier = Modifier, text: String) {
    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The image comes from the current theme's emptyCouponImage attribute, so each theme can
        // supply its own drawable.
        val array = LocalContext.current.theme.obtainStyledAttributes(intArrayOf(AttrResources.emptyCouponImage))
        // Index 0 matches the single attribute requested; 0 is returned when the theme leaves it
        // unset.
        val imageResId = array.getResourceId(0, 0)
        // The TypedArray is pooled, so it must be recycled once the id has been read and before it
        // is used.
        array.recycle()
        Image(painter = painterResource(id = imageResId), contentDescription = "")
        // The caption is centred, uses the theme's text colour, and is spaced below the image by
        // Dimens.topSpacing.
        Text(text = text, modifier = Modifier.padding(top = Dimens.topSpacing), textAlign = TextAlign.Center,
            style = LocalThemeExtras.current.caption2.copy(color = LocalThemeColors.current.colorText)
        )
    }
}
