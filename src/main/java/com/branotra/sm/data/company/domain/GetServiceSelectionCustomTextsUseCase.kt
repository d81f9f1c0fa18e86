/*
 * Looks up one screen's custom texts and copies the search hint and services title into a
 * ServiceSelectionCustomTextModel.
 */
package com.branotra.sm.data.company.domain

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository

class GetServiceSelectionCustomTextsUseCase(
    private val customTextsRepository: CustomTextsRepository
) {
    suspend fun execute(screenName: String): ServiceSelectionCustomTextModel {
        val customTexts = customTextsRepository.getScreenCustomTexts(screenName = screenName)
        // find keeps the first match; null entries and absent keys yield a null field.
        return ServiceSelectionCustomTextModel(
            searchHintText = customTexts.find { it?.type == CustomText.ServiceSelectionSearch.key }?.value,
            servicesTitleText = customTexts.find { it?.type == CustomText.ServiceSelectionServicesTitle.key }?.value,
        )
    }
}
