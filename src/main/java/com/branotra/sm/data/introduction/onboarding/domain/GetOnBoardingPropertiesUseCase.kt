/*
 * Builds the onboarding property list for display and marks which properties the user already
 * chose. Invoke fetches all properties and, only for the Account source, the saved preference ids,
 * running both repository calls concurrently in one coroutine scope, then maps each response to a
 * Property flagged by membership in that id set.
 */
package com.branotra.sm.data.introduction.onboarding.domain

import android.os.Parcelable

import com.branotra.sm.data.introduction.onboarding.model.OnBoardingPropertyResponse
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.data.repository.OnBoardingRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.parcelize.Parcelize

class GetOnBoardingPropertiesUseCase(
    private val repository: OnBoardingRepository
) {

    /**
     * Parcelize makes Params writable to a Parcel, so it can be passed in a Bundle.
     */
    @Parcelize
    data class Params(val source: Source) : Parcelable

    data class Property(
        val id: Long?,
        val companyId: Long?,
        val name: String?,
        val type: String?,
        val priority: Long?,
        val active: Boolean?,
        val description: String?,
        val iconUrl: String?,
        val lightColorCode: String,
        val darkColorCode: String,
        val isSelected: Boolean
    )

    suspend operator fun invoke(
        params: Params
    ): List<Property> = coroutineScope {
        val propertiesDeferred = async { repository.getMacroOnBoardingProperties() }
        // Saved preferences are only loaded when coming from the account screen
        val selectedIdsDeferred = async {
            if (params.source == Source.Account) {
                repository.getOnBoardingPreferencesProperty()
                    .asSequence()
                    .map { it.productPropertyId }
                    .toHashSet()
            } else {
                // With no saved ids, every property maps to isSelected false.
                emptySet()
            }
        }

        /**
         * If either repository call throws, coroutineScope cancels the other and rethrows.
         */
        val properties = propertiesDeferred.await()
        val selectedIds = selectedIdsDeferred.await()

        properties.map { property -> property.toDomain(selectedIds) }
    }

    /**
     * A null id is never selected; id 7 with saved ids {7, 9} gives true.
     */
    private fun OnBoardingPropertyResponse.toDomain(
        selectedIds: Set<Long>
    ) = Property(
        id = id,
        companyId = companyId,
        name = name,
        type = type,
        priority = priority,
        active = active,
        description = description,
        iconUrl = iconUrl,
        lightColorCode = lightColorCode,
        darkColorCode = darkColorCode,
        isSelected = id != null && id in selectedIds
    )

}
