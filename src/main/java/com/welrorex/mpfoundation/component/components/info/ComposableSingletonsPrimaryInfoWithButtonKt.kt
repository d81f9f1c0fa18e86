/*
 * Builds a PrimaryInfoWithButton sample with a fixed title, description, painter and PrimaryButton
 * slot, so it renders without any outside state.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton

/**
 * painterResource can only be called during composition, so the painter is created inside this
 * lambda rather than held in a field.
 */
internal val primaryInfoWithButtonSample: @Composable () -> Unit = {
    PrimaryInfoWithButton(
        infoTitle = "Vadesiz Hesap",
        infoDescription = "TL, USD, EUR ve Altın cinsinden açabilirsin.",
        // framework (android.R.drawable) resource id
        image = painterResource(id = 17301659),
        button = {
            PrimaryButton(
                onClick = { },
                content = { Text(text = "Hemen Başvur") }
            )
        }
    )
}
