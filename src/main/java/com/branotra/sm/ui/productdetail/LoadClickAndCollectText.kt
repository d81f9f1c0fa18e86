/*
 * Fetches click-and-collect text and posts it to initialStateLiveData.
 */
package com.branotra.sm.ui.productdetail

internal suspend fun ProductDetailViewModel.loadClickAndCollectText() {
    clickAndCollectTextUseCase.invoke().let { initialStateLiveData.value = it }
}
