/*
 * Loads nine custom texts for the order detail screen and packs them into one
 * OrderDetailCustomTextModel. Each text is requested in its own async child of a coroutineScope,
 * so the lookups run concurrently and invoke returns only after every child has finished. A lookup
 * that throws or finds no text contributes null instead of failing the whole result.
 */
package com.branotra.sm.data.orderdetail

import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class OrderDetailCustomTextUseCase(
    private val customTextsRepository: CustomTextsRepository
) {

    /**
     * Callers must be in a coroutine; because each child catches its own errors, one failing key
     * does not cancel its siblings through the shared scope.
     */
    suspend operator fun invoke(): OrderDetailCustomTextModel = coroutineScope {
        val orderDetailPickUpStoreTitle = async {
            try {
                // The safe call turns a missing entry into null, the same value a thrown error
                // gives below, so the model cannot tell the two cases apart.
                customTextsRepository.getCustomText(CustomText.OrderDetailPickUpStoreTitle)?.value
            } catch (e: Throwable) {

                null
            }
        }
        val orderDetailPickUpStoreAnswerOne = async {
            try {
                customTextsRepository.getCustomText(CustomText.OrderDetailPickUpStoreAnswerOne)?.value
            } catch (e: Throwable) {

                null
            }
        }
        val orderDetailPickUpStoreAnswerTwo = async {
            try {
                customTextsRepository.getCustomText(CustomText.OrderDetailPickUpStoreAnswerTwo)?.value
            } catch (e: Throwable) {

                null
            }
        }
        val quickOrderTitle = async {
            try {
                customTextsRepository.getCustomText(CustomText.OrderDetailQuickBuyTitle)?.value
            } catch (e: Throwable) {

                null
            }
        }
        val quickOrderDescription = async {
            try {
                customTextsRepository.getCustomText(CustomText.OrderDetailQuickBuyDescription)?.value
            } catch (e: Throwable) {

                null
            }
        }
        // The insurance texts use the same pattern as the pick-up and quick-buy texts, each key
        // fetched on its own.
        val insuranceLastStepViewTitle = async {
            try {
                customTextsRepository.getCustomText(CustomText.InsuranceLastStepViewTitle)?.value
            } catch (e: Throwable) {

                null
            }
        }
        val insuranceLastStepViewSubTitle = async {
            try {
                customTextsRepository.getCustomText(CustomText.InsuranceLastStepViewSubTitle)?.value
            } catch (e: Throwable) {

                null
            }
        }
        val insuranceLastStepViewDesc = async {
            try {
                customTextsRepository.getCustomText(CustomText.InsuranceLastStepViewDesc)?.value
            } catch (e: Throwable) {

                null
            }
        }

        val insuranceLastStepViewButtonText = async {
            try {
                customTextsRepository.getCustomText(CustomText.InsuranceLastStepViewButtonText)?.value
            } catch (e: Throwable) {

                null
            }
        }

        // Arguments are positional, so their order must match the constructor's parameter order;
        // awaiting in sequence adds no delay because all nine requests are already running.
        OrderDetailCustomTextModel(
            orderDetailPickUpStoreTitle.await(),
            orderDetailPickUpStoreAnswerOne.await(),
            orderDetailPickUpStoreAnswerTwo.await(),
            quickOrderTitle.await(),
            quickOrderDescription.await(),
            insuranceLastStepViewTitle.await(),
            insuranceLastStepViewSubTitle.await(),
            insuranceLastStepViewDesc.await(),
            insuranceLastStepViewButtonText.await(),
        )
    }
}
