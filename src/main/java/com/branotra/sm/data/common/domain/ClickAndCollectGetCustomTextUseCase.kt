/*
 * Fetches four click-and-collect custom texts from the repository at the same time and returns
 * their values together in one ClickAndCollectCustomTextModel. Each fetch runs in its own async
 * block inside coroutineScope, so invoke suspends until all four have finished.
 */
package com.branotra.sm.data.common.domain

import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ClickAndCollectGetCustomTextUseCase(private val customTextsRepository: CustomTextsRepository) {

    // Loads the four texts in parallel; a text that fails to load becomes null
    suspend operator fun invoke() = coroutineScope {
        val searchNoResultClickAndCollectText = async {
            // A text the repository returns as null and a call that throws both give null here, so
            // a model field cannot tell the two apart.
            runCatching { customTextsRepository.getCustomText(CustomText.SearchNoResultClickAndCollectText)?.value }.getOrNull()
        }
        val timeSlotClickAndCollectText = async {
            runCatching { customTextsRepository.getCustomText(CustomText.TimeSlotClickAndCollectText)?.value }.getOrNull()
        }
        val productDetailClickAndCollectText = async {
            runCatching { customTextsRepository.getCustomText(CustomText.ProductDetailClickAndCollectText)?.value }.getOrNull()
        }
        val redirectBoldClickAndCollectText = async {
            runCatching { customTextsRepository.getCustomText(CustomText.RedirectBoldClickAndCollectText)?.value }.getOrNull()
        }

        // awaitAll returns values in the order the deferreds are listed, and the indexes below
        // depend on that order.
        awaitAll(
            searchNoResultClickAndCollectText,
            timeSlotClickAndCollectText,
            productDetailClickAndCollectText,
            redirectBoldClickAndCollectText
        ).run {
            ClickAndCollectCustomTextModel(
                searchNoResultClickAndCollectText = this[0],
                timeSlotClickAndCollectText = this[1],
                productDetailClickAndCollectText = this[2],
                redirectBoldClickAndCollectText = this[3]
            )
        }
    }
}
