/*
 * Shows a dialog with an image from the raw resource qrpayment above one full-width button
 * labelled "Tamam". The button and the dialog's own dismissal both call the same onDismiss, so the
 * caller decides what closing means and whether the dialog stays shown.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.dialog.PrimaryDialog
import com.welrorex.qrpaymentlib.R

import unnamed.LocalGifImage

@Composable
fun QrDialog(
    onDismiss: () -> Unit,
){
    PrimaryDialog(onDismiss = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box has a fixed 300dp height with centered content, so the image does not set
            // the layout height. For example, in a 300dp-wide column the image is 200dp square,
            // which leaves 50dp above and below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center
            ){
                LocalGifImage(
                    modifier = Modifier.fillMaxWidth(2f/3f).aspectRatio(1f),
                    resId = R.raw.qrpayment
                )

            }
            PrimaryButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                true
            ) {
                Text("Tamam")
            }

        }
    }
}
