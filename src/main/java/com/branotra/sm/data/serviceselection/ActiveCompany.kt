/*
 * Models one company entry for service selection, pairing a CompanyStore company with drawable
 * resources and the shared layout fields.
 */
package com.branotra.sm.data.serviceselection

import androidx.annotation.DrawableRes
import com.branotra.sm.data.CompanyStore

/**
 * Defaults give a NORMAL view, multiplier 1, priority 1, an empty child list, and
 * activeCompanySize 0.
 */
data class ActiveCompany(
    val company: CompanyStore.CompanyType,
    @DrawableRes
    var companyIcon: Int,
    @DrawableRes
    var companyImage: Int,
    override var viewType: CompanyViewType = CompanyViewType.NORMAL,
    override var heightMultiplier: Float = 1f,
    override var childList: List<CompanyOrService> = ArrayList(),
    override var priority: Int = 1,
    var activeCompanySize: Int = 0,
) : CompanyOrService
