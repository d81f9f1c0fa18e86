package com.welrorex.mpfoundation.component.catalog

import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel

/**
 * Composable function providing a button to show a toast with QR instructions.
 */
@Composable
fun ShowQrToastButton(
    viewModel: ComponentsCatalogViewModel,
) {
    // The toast is requested through the view model rather than shown here, and each tap sends a
    // new ToastMessageModel.
    SecondaryButton(onClick = {
        // Show a toast with QR instructions
        viewModel.showToast(
            ToastMessageModel(
                description = "Pos cihazındaki Qr kod çerçeveye ortalayarak okutulmalı",
                imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/m1qr%2FtoastMessage%2FqrIcon.png?alt=media",
            ),
        )
    }) {

    }
}
