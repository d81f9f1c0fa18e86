/*
 * Picks an introduction policy from the stored company type and returns whatever that policy
 * resolves for the same type. The policy choice and the resolution both depend on that single
 * read.
 */
package com.branotra.sm.data.introduction.onboarding

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.introduction.Introduction
import com.branotra.sm.data.introduction.policy.DefaultIntroductionPolicy
import com.branotra.sm.data.introduction.policy.MacroIntroductionPolicy

class GetIntroductionUseCase(
    private val companyStore: CompanyStore,
    private val macroPolicy: MacroIntroductionPolicy,
    private val defaultPolicy: DefaultIntroductionPolicy
) {
    suspend fun execute(): Introduction {
        val companyType = companyStore.company
        // Only MACROCENTER goes to the macro policy; every other company value falls through to
        // the default policy.
        val policy = if (companyType == CompanyStore.CompanyType.MACROCENTER) macroPolicy else defaultPolicy
        return policy.resolve(companyType)
    }
}
