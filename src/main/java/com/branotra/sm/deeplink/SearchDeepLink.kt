/*
 * Search deep link built from a query, with a mutable productId. Equality and hashCode cover both
 * fields, so setting productId changes them. A null productId adds 0 to the hash. getItems returns
 * only LOTTERY.
 */
package com.branotra.sm.deeplink

import com.branotra.sm.data.CompanyStore

class SearchDeepLink(val query: String) : DeepLink() {

    override fun getItems(): List<CompanyStore.CompanyType> = listOf(CompanyStore.CompanyType.LOTTERY)

    var productId: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchDeepLink) return false
        if (query != other.query) return false
        if (productId != other.productId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Search(query=$query, productId=$productId)"
}
