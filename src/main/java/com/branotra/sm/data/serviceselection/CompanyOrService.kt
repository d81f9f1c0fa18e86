/*
 * Defines the mutable layout contract shared by company and service entries; childList lets
 * entries nest as a tree.
 */
package com.branotra.sm.data.serviceselection

interface CompanyOrService {
    var viewType: CompanyViewType
    var heightMultiplier: Float
    var childList: List<CompanyOrService>
    var priority: Int
}
