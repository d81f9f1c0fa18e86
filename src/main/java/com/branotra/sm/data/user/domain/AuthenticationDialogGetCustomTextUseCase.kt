/*
 * Resolves the title and description texts for the authentication dialog. It first chooses keys
 * based on the company type and the calling screen, then fetches both texts from the repository
 * concurrently and wraps them in one model. A null key, an empty response or a failed fetch leaves
 * that field null instead of failing the whole call.
 */
package com.branotra.sm.data.user.domain

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.user.model.AuthenticationDialogCustomTextModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AuthenticationDialogGetCustomTextUseCase(
    private val customTextsRepository: CustomTextsRepository,
    private val companyStore: CompanyStore,
) {
    // Picks the title and description keys; lottery shows no texts outside the cart
    private fun getAuthenticationCustomTextKeys(
        isInCartFragment: Boolean,
        isFromMayaFragment: Boolean,
    ): Pair<CustomText?, CustomText?> {
        return when (companyStore.getCompany()) {
            CompanyStore.CompanyType.LOTTERY -> {
                if (isInCartFragment) {
                    Pair(
                        CustomText.AuthenticationTitleText,
                        CustomText.AuthenticationDescriptionText
                    )
                } else {
                    Pair(null, null)
                }
            }
            else -> {
                // Companies other than lottery use the anonymous variants in the cart, and the
                // Maya flag is ignored there.
                if (isInCartFragment) {
                    Pair(
                        CustomText.AnonymousAuthenticationTitleText,
                        CustomText.AnonymousAuthenticationDescriptionText
                    )
                } else {
                    // The Maya flag is consulted only outside the cart and only for companies
                    // other than lottery.
                    if (isFromMayaFragment) {
                        Pair(
                            CustomText.AuthenticationTitleText,
                            CustomText.AuthenticationDescriptionForMayaText
                        )
                    } else {
                        Pair(
                            CustomText.AuthenticationTitleText,
                            CustomText.AuthenticationDescriptionText
                        )
                    }
                }
            }
        }
    }

    suspend operator fun invoke(
        isInCartFragment: Boolean,
        isFromMayaFragment: Boolean = false,
    ) = coroutineScope {
        val customTextKeys = getAuthenticationCustomTextKeys(
            isInCartFragment,
            isFromMayaFragment
        )
        val titleKey = customTextKeys.first
        val descriptionKey = customTextKeys.second
        // Both fetches start before either is awaited, so the total wait is roughly that of the
        // slower one.
        val titleDeferred = async {
            titleKey?.run {
                // Any exception from the repository becomes a null text, so one failed fetch does
                // not stop the other.
                runCatching {
                    val response = customTextsRepository.getCustomText(this)
                    response?.value
                }.getOrNull()
            }
        }
        val descriptionDeferred = async {
            descriptionKey?.run {
                runCatching {
                    val response = customTextsRepository.getCustomText(this)
                    response?.value
                }.getOrNull()
            }
        }
        val titleCustomText = titleDeferred.await()
        val descriptionCustomText = descriptionDeferred.await()
        // For example, lottery outside the cart yields a model with both fields null, and the
        // repository is never called.
        AuthenticationDialogCustomTextModel(titleCustomText, descriptionCustomText)
    }
}
