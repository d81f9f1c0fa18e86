/*
 * Bus event with a nullable SortCriteria and a hashCode integer value.
 */
package com.branotra.sm.bus

import com.branotra.sm.data.model.response.product.SortCriteria

data class ProductSortOrderApplied(val productSortType: SortCriteria?, val hashCode: Int) : BaseEvent()
