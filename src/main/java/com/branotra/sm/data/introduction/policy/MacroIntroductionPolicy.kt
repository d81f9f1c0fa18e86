package com.branotra.sm.data.introduction.policy

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.introduction.Introduction
import com.branotra.sm.data.repository.OnBoardingRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * Introduction policy with an onboarding check:
 * - If the introduction was not shown yet for the company -> Tutorial.
 * - Then, if the onboarding preferences say onboarding is displayable -> OnBoarding.
 * - Otherwise (also when loading the preferences fails) -> None.
 */
class MacroIntroductionPolicy(
    private val introShownStore: IntroShownContract,
    private val onBoardingRepository: OnBoardingRepository,
) : IntroductionPolicy {

    override suspend fun resolve(company: CompanyStore.CompanyType): Introduction {
        // Tutorial takes priority; the repository is only queried after the intro was shown.
        if (!introShownStore.isShown(company)) return Introduction.Tutorial
        return try {
            val preferences = onBoardingRepository.getOnBoardingPreferences()
            if (preferences.isOnboardingDisplayEligible) Introduction.OnBoarding
            else Introduction.None
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            Introduction.None
        }
    }
}
