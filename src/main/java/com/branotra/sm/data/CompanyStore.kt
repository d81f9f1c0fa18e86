/*
 * Keeps the app's current company and the set of companies reported as active. fillActiveCompanies
 * rebuilds that set from show cases through CompanyType.fromId, then re-picks the current company:
 * the saved one if active, else SANALMARKET, else the previous value. The set starts empty, so
 * isCompanyActive answers false until it is filled. Each CompanyType carries its display, event
 * and theme data.
 */
package com.branotra.sm.data

import androidx.annotation.Keep
import com.branotra.sm.data.company.ShowCases
import com.branotra.sm.data.company.isVisible
import com.branotra.sm.util.ext.orFalse
import app.resources.StringResources
import app.settings.PreferenceStore
import app.theme.EkstraThemeColors
import app.theme.HemenThemeColors
import app.theme.KurbanThemeColors
import app.theme.LotteryThemeColors
import app.theme.MacroOnlineThemeColors
import app.theme.MionThemeColors
import app.theme.PetimoThemeColors
import app.theme.SanalMarketThemeColors
import app.theme.TazeDirektThemeColors
import app.theme.ThemeColors
import app.theme.YemekThemeColors

class CompanyStore(val sharedPrefHandler: PreferenceStore) {
    var company: CompanyType = sharedPrefHandler.getLastSelectedCompany()
    /**
     * Insertion-ordered set, so two show cases with the same company id are both kept and lookups
     * take the first added.
     */
    var activeCompanies: MutableSet<Pair<CompanyOrServiceType, ShowCases?>> = mutableSetOf()

    /** The current company, for the callers that read it as a call. */
    @JvmName("currentCompany") fun getCompany(): CompanyType = company

    fun fillActiveCompanies(showCases: List<ShowCases>?) {
        // A null list leaves the set as it was but still re-picks the company below; an empty list
        // clears it.
        showCases?.let { cases ->
            activeCompanies.clear()
            // Show cases whose id matches no CompanyType are skipped: id 99 adds nothing, id 40
            // adds HEMEN.
            cases.forEach { showCase ->
                CompanyType.fromId(showCase.companyId)?.also { companyType ->
                    activeCompanies.add(Pair(companyType, showCase))
                }
            }
        }

        // If neither the saved company nor SANALMARKET is active, company keeps its old value.
        val found = activeCompanies.firstOrNull { it.first == sharedPrefHandler.getLastSelectedCompany() }
            ?: activeCompanies.firstOrNull { it.first == CompanyType.SANALMARKET }

        found?.also {
            // The match was equal to a CompanyType, so this cast holds.
            company = it.first as CompanyType
        }
    }

    fun isCompanyActive(companyType: CompanyType): Boolean {
        // A missing entry, a null show case or a null visibility all end as false.
        return activeCompanies.find { it.first == companyType }?.second?.visibility?.isVisible().orFalse()
    }

    @Keep
    enum class ServiceType : CompanyOrServiceType {
        MONEY_PAY_QR
    }

    interface CompanyOrServiceType

    /**
     * Constants are singletons, so a write to showPopupBanner is seen by every user of that entry;
     * hasCart is false only for KURBAN.
     */
    @Keep
    enum class CompanyType(
        val value: String,
        val eventValue: String,
        val displayNameResId: Int,
        val companyId: Int,
        val hasCart: Boolean = true,
        var showPopupBanner: Boolean = true,
    ) : CompanyOrServiceType {
        SANALMARKET(
            "sanalmarket",
            "sanalmarket",
            StringResources.company_sanal_market,
            20
        ),
        ELEKTRONIK(
            "ekstra",
            "ekstra",
            StringResources.company_elektronik,
            21
        ),
        KURBAN(
            "kurban",
            "kurban",
            StringResources.company_kurban,
            22,
            hasCart = false
        ),
        HEMEN(
            "hemen",
            "hemen",
            StringResources.company_hemen,
            40
        ),
        YEMEK(
            "yemek",
            "yemek",
            StringResources.company_yemek,
            23
        ),
        TAZEDIREKT(
            "tazedirekt",
            "tazedirekt",
            StringResources.company_tazedirekt,
            10
        ),
        MACROCENTER(
            "macroonline",
            "macroonline",
            StringResources.company_macrocenter,
            30
        ),
        MION(
            "mion",
            "mion",
            StringResources.company_mion,
            24
        ),
        LOTTERY(
            "lottery",
            "lottery",
            StringResources.company_lottery,
            25
        ),
        /**
         * PET is the only entry whose eventValue differs from its value.
         */
        PET(
            "pet",
            "petimo",
            StringResources.company_pet,
            26
        );

        companion object {
            const val LOTTERY_ALIAS_DEFAULT = "cekilis"
            const val PETIMO_ALIAS_DEFAULT = "petimo"

            fun fromId(id: Int): CompanyType? {
                // Linear scan returning the first entry with that id, or null when none matches.
                return entries.firstOrNull { value -> value.companyId == id }
            }
        }

        fun getComposeThemeColor(): ThemeColors {
            // The when is exhaustive, so adding an entry without a branch fails to compile; each
            // call builds a new colors object.
            return when (this) {
                SANALMARKET -> SanalMarketThemeColors()
                ELEKTRONIK -> EkstraThemeColors()
                KURBAN -> KurbanThemeColors()
                HEMEN -> HemenThemeColors()
                YEMEK -> YemekThemeColors()
                TAZEDIREKT -> TazeDirektThemeColors()
                MACROCENTER -> MacroOnlineThemeColors()
                MION -> MionThemeColors()
                LOTTERY -> LotteryThemeColors()
                PET -> PetimoThemeColors()
            }
        }
    }
}
