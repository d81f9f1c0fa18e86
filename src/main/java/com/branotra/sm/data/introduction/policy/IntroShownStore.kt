/*
 * Reads per-company booleans from the preference store that say whether the introduction was
 * shown; the class only reads them. Four company types each map to their own key; any other type
 * answers false.
 */
package com.branotra.sm.data.introduction.policy

import app.settings.PreferenceStore
import com.branotra.sm.data.CompanyStore

class IntroShownStore(
    private val sharedPrefHandler: PreferenceStore
) : IntroShownContract{
    override fun isShown(company: CompanyStore.CompanyType): Boolean {
        // Each lookup defaults to false, so an unset key, such as after a fresh install, counts as
        // not shown and the policies resolve to Tutorial.
        return when(company){
            CompanyStore.CompanyType.KURBAN -> sharedPrefHandler.preferences.getBoolean(KEY_COMPANY_ONBOARDING_SHOWN_KURBAN, false)
            CompanyStore.CompanyType.TAZEDIREKT -> sharedPrefHandler.preferences.getBoolean(KEY_COMPANY_ONBOARDING_SHOWN_TAZEDIREKT, false)
            CompanyStore.CompanyType.MACROCENTER -> sharedPrefHandler.preferences.getBoolean(KEY_COMPANY_ONBOARDING_SHOWN_MACROCENTER, false)
            CompanyStore.CompanyType.MION -> sharedPrefHandler.preferences.getBoolean(KEY_COMPANY_ONBOARDING_SHOWN_MION, false)
            else -> false
        }
    }

    private companion object {

        private const val KEY_COMPANY_ONBOARDING_SHOWN_KURBAN = "KEY_COMPANY_ONBOARDING_SHOWN_KURBAN"
        private const val KEY_COMPANY_ONBOARDING_SHOWN_TAZEDIREKT = "KEY_COMPANY_ONBOARDING_SHOWN_TAZEDIREKT"
        private const val KEY_COMPANY_ONBOARDING_SHOWN_MACROCENTER = "KEY_COMPANY_ONBOARDING_SHOWN_MACROCENTER"
        private const val KEY_COMPANY_ONBOARDING_SHOWN_MION = "KEY_COMPANY_ONBOARDING_SHOWN_MION"
    }
}
