package com.branotra.sm.data.introduction.policy

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.introduction.Introduction

/**
 * Resolves the onboarding/intro route based on company-specific rules.
 */
interface IntroductionPolicy {
    /**
     * Suspends so that implementations can load stored or remote data first.
     */
    suspend fun resolve(company: CompanyStore.CompanyType): Introduction
}
