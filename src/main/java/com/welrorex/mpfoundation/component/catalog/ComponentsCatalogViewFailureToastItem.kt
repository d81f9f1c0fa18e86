/*
 * Adds a catalog row whose button sends a fixed failure toast to the view model's showToast. The
 * composable only builds and remembers the click lambda, and the companion helper builds the toast
 * model when the button is clicked.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel

class ComponentsCatalogViewFailureToastItem(private val viewModel: ComponentsCatalogViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keyed on viewModel, this lambda is reused across recompositions, so SecondaryButton gets
        // the same onClick instance until a different view model is passed in.
        val onClick = remember(viewModel) {
            {
                showFailureToast(viewModel)
            }
        }
        SecondaryButton(onClick = onClick) {
            Text("Failure Toast Message")
        }
    }

    companion object {
        /**
         * Runs once per click, so each press passes showToast a new model object even though its
         * contents never change.
         */
        private fun showFailureToast(viewModel: ComponentsCatalogViewModel) {
            viewModel.showToast(
                ToastMessageModel(
                    title = "QR Kod Uygun Değil!",
                    description = "Qr kod uygun değil. Sadece Anadolu, Kuzey ve Deniz mağazalarında kullanılabilir",
                    imageUrl = "https://storage.example/o/m1qr%2FtoastMessage%2FfaiIcon.png?alt=media"
                )
            )
        }
    }
}
