package com.branotra.sm.data.introduction.policy

import com.branotra.sm.data.CompanyStore

/**
 * Not suspend, so policies read it directly before any slower work.
 */
interface IntroShownContract {
    /**
     * Checks if introduction was already shown for the given company.
     */
    fun isShown(company: CompanyStore.CompanyType): Boolean
}
