/*
 * Bundles an ad unit with search and category keys, both empty by default.
 */
package app.adview

import com.branotra.sm.manager.ad.AdUnit

data class AdViewConfig(
    val adUnit: AdUnit,
    val searchKey: java.util.ArrayList<Any> = java.util.ArrayList<Any>(),
    val categoryKey: MutableList<Any> = arrayListOf()
)
