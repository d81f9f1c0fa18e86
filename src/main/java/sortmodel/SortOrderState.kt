package sortmodel

import com.branotra.sm.data.model.response.product.SortCriteria

/**
 * What the sort order panel lists: the criteria offered for the current product list, in order.
 */
class SortOrderState(val sortCriteriaList: List<SortCriteria>)
