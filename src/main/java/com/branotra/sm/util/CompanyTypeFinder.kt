/*
 * Maps a string key to the first CompanyType entry, in declaration order, whose value or
 * lowercased name equals it; null when nothing matches.
 */
package com.branotra.sm.util

import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.util.ext.CompanyTypes

object CompanyTypeFinder {
    /**
     * Because && binds tighter than ||, the four CompanyTypes checks only gate the getTypeKey
     * comparison.
     */
    fun findCompanyType(key: String?): CompanyType? = CompanyType.entries.firstOrNull { companyType ->
        companyType.value == key ||
                companyType.name.lowercase() == key ||
                (CompanyTypes.isMacroCenter(companyType) ||
                CompanyTypes.isElektronik(companyType) ||
                CompanyTypes.isLottery(companyType) ||
                CompanyTypes.isPet(companyType)) && CompanyTypes.getTypeKey(companyType, true) == key
    }
}
