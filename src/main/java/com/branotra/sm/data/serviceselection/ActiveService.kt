/*
 * Wraps a CompanyStore service type as a CompanyOrService entry that can be laid out and nested.
 */
package com.branotra.sm.data.serviceselection

import com.branotra.sm.data.CompanyStore

/**
 * Defaults to HORIZONTAL_LARGE_TRIPLE, unlike ActiveCompany's NORMAL; multiplier 1, priority 1, no
 * children.
 */
data class ActiveService(
    val serviceType: CompanyStore.ServiceType,
    override var viewType: CompanyViewType = CompanyViewType.HORIZONTAL_LARGE_TRIPLE,
    override var heightMultiplier: Float = 1f,
    override var childList: List<CompanyOrService> = ArrayList(),
    override var priority: Int = 1
) : CompanyOrService
