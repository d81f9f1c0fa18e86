/*
 * Describes one product variant with images and options; two getters split optionInfos by whether
 * optionId is in AppUtils.fixedIds.
 */
package com.branotra.sm.data.model.response.product

import com.branotra.sm.util.AppUtils
import java.io.Serializable

data class Variant(
    val productId: Long,
    val prettyName: String,
    val status: String,
    val imageUrls: List<Map<String, String>>,
    val optionInfos: List<Options>,
    var isSelected: Boolean = false,
) : Serializable {
    /**
     * First option in AppUtils.fixedIds, or null when none is.
     */
    fun getColorVariant(): Options? {
        return optionInfos.firstOrNull { AppUtils.fixedIds.contains(it.optionId) }
    }

    fun getOptionVariant(): Options? {
        // Complement of getColorVariant: null when optionInfos is empty or every optionId is in
        // fixedIds.
        return optionInfos.firstOrNull { !AppUtils.fixedIds.contains(it.optionId) }
    }
}
