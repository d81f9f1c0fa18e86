/*
 * Carries one search result page: the product hits, the page and hit counts, the filter
 * aggregation groups, the sort options and the metadata. It also holds two kinds of
 * recommendations, the banners and the post-search recommendations. The companion's from builds
 * one from already parsed parts. Every property is a var, so callers can replace parts such as the
 * hit list or the banners after it is built. The class is Serializable and can be passed whole
 * between Android components.
 */
package com.branotra.sm.data.model.response.product

import com.branotra.sm.data.model.response.search.SearchBannersMap
import java.io.Serializable

data class ProductSearchInfo(
    var pageCount: Int,
    var hitCount: Long,
    var storeProductInfos: List<StoreProductInfoDisplay>, // search result hits
    var aggregationGroups: ArrayList<AggregationGroup>,
    var sortCriteria: List<SortCriteria>?,
    var metaData: ProductSearchMetaData,
    var productRecommendationInfo: ProductRecommendationInfo,
    var companyBasedProductRecommendationInfo: CompanyBasedProductRecommendationInfo,
    var bannersMap: SearchBannersMap,
    var postSearchRecommendationInfos: List<PostSearchRecommendationInfo>

) : Serializable {

    companion object {
        const val CATEGORY = "CATEGORY"

        /**
         * Takes sortCriteria as an ArrayList but stores it in the nullable List property, so the
         * result never holds null sort criteria.
         */
        fun from(
            bannersMap: SearchBannersMap,
            pageCount: Int,
            hitCount: Long,
            storeProductInfoDisplays: List<StoreProductInfoDisplay>,
            aggregationGroups: ArrayList<AggregationGroup>,
            sortCriteria: ArrayList<SortCriteria>,
            metaInfo: ProductSearchMetaData,
            productRecommendationInfo: ProductRecommendationInfo,
            companyBasedProductRecommendationInfo: CompanyBasedProductRecommendationInfo
        ): ProductSearchInfo {
            // postSearchRecommendationInfos always starts as an empty list, so callers must assign
            // it later if they need any.
            return ProductSearchInfo(
                pageCount = pageCount,
                hitCount = hitCount,
                storeProductInfos = storeProductInfoDisplays,
                aggregationGroups = aggregationGroups,
                sortCriteria = sortCriteria,
                metaData = metaInfo,
                productRecommendationInfo = productRecommendationInfo,
                companyBasedProductRecommendationInfo = companyBasedProductRecommendationInfo,
                bannersMap = bannersMap,
                postSearchRecommendationInfos = listOf()
            )
        }
    }
}
