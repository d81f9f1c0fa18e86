package com.branotra.sm.data.introduction.policy

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.introduction.Introduction

/**
 * Default introduction policy:
 * - If the introduction was not shown yet for the company -> Tutorial.
 * - Otherwise -> no intro.
 */
class DefaultIntroductionPolicy(
    private val introShownStore: IntroShownContract
) : IntroductionPolicy {

    override suspend fun resolve(company: CompanyStore.CompanyType): Introduction {
        // This policy never yields OnBoarding; a false isShown always gives Tutorial.
        return if (!introShownStore.isShown(company)) Introduction.Tutorial else Introduction.None
    }
}
