/*
 * Builds the cart's configurable texts by fetching nine custom text entries from the repository at
 * the same time and packing them into one CartCustomTextModel. Each lookup runs in its own async
 * child of a coroutineScope, so the call suspends until every fetch has finished. A missing or
 * failing entry leaves its field null rather than failing the others.
 */
package com.branotra.sm.data.cart.domain

import com.branotra.sm.data.cart.model.CartCustomTextModel
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCartCustomTextUseCase(
    private val customTextsRepository: CustomTextsRepository
) {

    /**
     * Returns only after all nine lookups complete; the coroutineScope type argument fixes the
     * result type.
     */
    suspend operator fun invoke() = coroutineScope<CartCustomTextModel> {
        val alternativeChoiceTitle = async {
            // A null result from getCustomText and an exception thrown by it both end as a null
            // string, so one bad key never cancels its siblings in the scope.
            runCatching { customTextsRepository.getCustomText(CustomText.AlternativeChoiceTitle)?.value }.getOrNull()
        }
        val alternativeChoiceCallMeTitle = async {
            runCatching { customTextsRepository.getCustomText(CustomText.AlternativeChoiceCallMeTitle)?.value }.getOrNull()
        }
        val alternativeChoiceCallMeDescription = async {
            runCatching { customTextsRepository.getCustomText(CustomText.AlternativeChoiceCallMeDescription)?.value }.getOrNull()
        }
        val alternativeChoiceBringSimilarProductTitle = async {
            runCatching { customTextsRepository.getCustomText(CustomText.AlternativeChoiceBringSimilarProductTitle)?.value }.getOrNull()
        }
        val alternativeChoiceBringSimilarProductDescription = async {
            runCatching { customTextsRepository.getCustomText(CustomText.AlternativeChoiceBringSimilarProductDescription)?.value }.getOrNull()
        }
        val alternativeChoiceRemoveOrderTitle = async {
            runCatching { customTextsRepository.getCustomText(CustomText.AlternativeChoiceRemoveOrderTitle)?.value }.getOrNull()
        }
        val alternativeChoiceRemoveOrderDescription = async {
            runCatching { customTextsRepository.getCustomText(CustomText.AlternativeChoiceRemoveOrderDescription)?.value }.getOrNull()
        }
        // The text read with the InsuranceDrawerTitle key fills the model's
        // insuranceCardAndDrawerTitle field.
        val insuranceCardAndDrawerTitle = async {
            runCatching { customTextsRepository.getCustomText(CustomText.InsuranceDrawerTitle)?.value }.getOrNull()
        }

        val insuranceDrawerDescription = async {
            runCatching { customTextsRepository.getCustomText(CustomText.InsuranceDrawerDescription)?.value }.getOrNull()
        }

        // The awaits run one after another, but every job has already started, so the total wait
        // is about that of the slowest lookup rather than the sum of all nine.
        CartCustomTextModel(
            alternativeChoiceTitle = alternativeChoiceTitle.await(),
            alternativeChoiceCallMeTitle = alternativeChoiceCallMeTitle.await(),
            alternativeChoiceCallMeDescription = alternativeChoiceCallMeDescription.await(),
            alternativeChoiceBringSimilarProductTitle = alternativeChoiceBringSimilarProductTitle.await(),
            alternativeChoiceBringSimilarProductDescription = alternativeChoiceBringSimilarProductDescription.await(),
            alternativeChoiceRemoveOrderTitle = alternativeChoiceRemoveOrderTitle.await(),
            alternativeChoiceRemoveOrderDescription = alternativeChoiceRemoveOrderDescription.await(),
            insuranceCardAndDrawerTitle = insuranceCardAndDrawerTitle.await(),
            insuranceDrawerDescription = insuranceDrawerDescription.await()
        )
    }

}
