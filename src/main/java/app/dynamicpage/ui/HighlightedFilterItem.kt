package app.dynamicpage.ui

import com.branotra.sm.data.model.response.Banner

/**
 * One card of the food home's highlighted filters row: the banner it shows (the adapter binds and
 * the diff callback compares it by id; a click hands it on in a HighlightedFiltersClick).
 */
data class HighlightedFilterItem(@JvmField val banner: Banner)
