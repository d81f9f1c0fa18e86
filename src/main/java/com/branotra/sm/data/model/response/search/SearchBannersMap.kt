/*
 * Gson fills three banner lists from JSON keys for the discount-type, sub-category and category
 * page tops; a list stays null when its key is absent.
 */
package com.branotra.sm.data.model.response.search

import androidx.annotation.Keep
import com.branotra.sm.data.model.response.Banner
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

@Keep
data class SearchBannersMap(
    @JsonKey("DISCOUNT_TYPE_PAGE_TOP") val discountTypePageTop: List<Banner>?,
    @JsonKey("SUB_CATEGORY_PAGE_TOP") val subCategoryPageTop: List<Banner>?,
    @JsonKey("CATEGORY_PAGE_TOP") val categoryPageTop: List<Banner>?,
) : Serializable
