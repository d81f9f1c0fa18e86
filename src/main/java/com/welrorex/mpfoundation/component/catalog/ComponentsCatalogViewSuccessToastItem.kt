/*
 * Works like the failure-toast row, but sends a success model that has only a title and an image,
 * with no description. The click lambda is remembered per view model.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel

class ComponentsCatalogViewSuccessToastItem(private val viewModel: ComponentsCatalogViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val onClick = remember(viewModel) {
            {
                showSuccessToast(viewModel)
            }
        }
        SecondaryButton(onClick = onClick) {
            Text("Success Toast Message")
        }
    }

    companion object {
        /**
         * Runs once per click, so every press creates a new ToastMessageModel with identical
         * contents.
         */
        private fun showSuccessToast(viewModel: ComponentsCatalogViewModel) {
            viewModel.showToast(
                ToastMessageModel(
                    title = "Cüzdanın Aktif!",
                    imageUrl = "https://storage.example/o/m1qr%2FtoastMessage%2FsuccessIcon.png?alt=media"
                )
            )
        }
    }
}
