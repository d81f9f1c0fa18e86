/*
 * Builds the onboarding category list for display, choosing each name by language and marking
 * categories the user saved earlier. The category fetch and the saved-preference fetch run
 * concurrently in one coroutine scope. A failure in either cancels the other and is thrown from
 * invoke. Each response maps to exactly one Category, in the order the repository returns them.
 */
package com.branotra.sm.data.introduction.onboarding.domain

import android.os.Parcelable

import com.branotra.sm.data.introduction.onboarding.model.OnBoardingCategoriesResponse
import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPreferenceResponse
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.data.lottery.model.ImageModel
import com.branotra.sm.data.repository.OnBoardingRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.parcelize.Parcelize

class GetOnBoardingCategoryUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {

    @Parcelize
    data class Params(
        val source: Source,
        val language: Language
    ) : Parcelable

    data class Category(
        val id: Long?,
        val companyId: Long?,
        val description: String?,
        val name: String?,
        val prettyName: String?,
        val priority: Long,
        val images: List<ImageModel>?,
        val isSelected: Boolean = false
    )

    enum class Language { TR, OTHER }

    suspend operator fun invoke(params: Params): List<Category> = coroutineScope {
        val categories = async { onBoardingRepository.getMacroOnBoardingCategories() }
        // For any source other than Account this yields an empty set, so every category comes back
        // unselected.
        val preferenceIds = async {
            // Saved preferences only apply when the flow is opened from the account screen
            if (params.source != Source.Account) {
                return@async emptySet<Long>()
            }

            // Duplicate preference ids collapse into one set entry, so marking each category is a
            // hash lookup rather than a list scan.
            onBoardingRepository.getOnBoardingPreferencesCategories()
                .asSequence()
                .map(OnBoardingPreferenceResponse::productCategoryId)
                .toHashSet()
        }

        val categoryList = categories.await()
        val selectedIds = preferenceIds.await()
        categoryList.map {
            it.toDomain(selectedIds, params.language)
        }
    }

    private fun OnBoardingCategoriesResponse.toDomain(
        preferenceIds: Set<Long>,
        language: Language,
    ): Category {
        // The localized name is used unless it is null or blank, in which case the base name is
        // used. For example, OTHER with nameEn set to a blank string shows name instead.
        return Category(
            id = id,
            companyId = companyId,
            description = description,
            name = localizedName(language)?.let { if (it.isBlank()) null else it } ?: name,
            prettyName = prettyName,
            priority = priority,
            images = images,
            isSelected = id in preferenceIds,
        )
    }

    private fun OnBoardingCategoriesResponse.localizedName(language: Language): String? {
        return when (language) {
            Language.TR -> name
            Language.OTHER -> nameEn
        }
    }
}
