/*
 * Describes one product listing: a display title plus a Criterion that says which products to
 * load, with flags that mark what kind of listing it is. Each companion factory pairs a title with
 * the matching Criterion subtype, and only the search and external-shopping-list factories also
 * set a flag. Sort order and filter aggregations are written straight into the held Criterion, so
 * anything that shares that Criterion sees the change. getListingPageId reads the Criterion to
 * pick a page id that depends on the company type.
 */
package com.branotra.sm.data.model.response.product

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.Brand
import com.branotra.sm.data.model.response.campaign.BaseCampaign
import com.branotra.sm.data.model.response.campaign.ShoppingListCampaign
import com.branotra.sm.data.model.response.product.Criterion.BrandProductForTazedirektCriterio
import com.branotra.sm.data.model.response.product.Criterion.BrandProductsCriterion
import com.branotra.sm.data.model.response.product.Criterion.BunchOfHealthyLifeCriterion
import com.branotra.sm.data.model.response.product.Criterion.CampaignCriterion
import com.branotra.sm.data.model.response.product.Criterion.CategoryCriterion
import com.branotra.sm.data.model.response.product.Criterion.FavoriteProductsCriterion
import com.branotra.sm.data.model.response.product.Criterion.HealthyLifeProductsCriterion
import com.branotra.sm.data.model.response.product.Criterion.SearchCriterion
import com.branotra.sm.data.model.response.product.Criterion.SearchWithCategoryCriterion
import com.branotra.sm.data.model.response.product.Criterion.ShoppingListCriterion
import com.branotra.sm.data.model.response.product.Criterion.SuggestionProductsCriterion
import com.branotra.sm.util.ext.CompanyTypes
import java.io.Serializable
import java.util.HashMap

class ProductListCriteria(
    val title: String?,
    val criterion: Criterion,
) : Serializable {

    /**
     * None of the factories below sets the flags or fields here except isShoppingList and
     * isSearch, so the others stay false or null unless a caller assigns them.
     */
    var isShoppingList = false
    var topCategoryName: String? = null
    var shoppingListInfo: ShoppingListInfo? = null
    var isBrand = false

    var isSearch = false

    var isHealthyLife = false
    var isCampaign = false

    var isBunchOfHealthyLife = false

    /**
     * Returns the category id only for Hemen or TazeDirekt category listings; for any other case
     * it falls back to the shopping list id.
     */
    fun getListingPageId(company: CompanyStore.CompanyType): Long? {
        // these companies list category pages by the category id
        if ((CompanyTypes.isHemen(company) || CompanyTypes.isTazeDirekt(company)) &&
            criterion is Criterion.CategoryCriterion
        ) {
            // The smart cast to CategoryCriterion works because criterion is a read-only val.
            return criterion.categoryId
        }
        // Yields null unless the criterion's campaign is a ShoppingListCampaign that has a
        // shopping list, so for example a Hemen search listing gets null.
        return (criterion.campaign as? ShoppingListCampaign)?.shoppingList?.id
    }

    fun isCategoryProductListing(): Boolean {
        return criterion is Criterion.CategoryCriterion
    }

    /**
     * Mutates the shared Criterion in place instead of building a new one, so the next load of
     * this listing uses the new sort.
     */
    fun setSortOrder(sortOrder: String) {
        criterion.sortOrder = sortOrder
    }

    /**
     * Passing null clears any filters held by the criterion.
     */
    fun setFilteredAggregations(filteredAggregations: HashMap<String, String>?) {
        criterion.filteredAggregations = filteredAggregations
    }

    companion object {
        /**
         * The title is null when the category has no data; only createFromCategoryInfo falls back
         * to an empty title.
         */
        fun createFromCategory(category: Category) = ProductListCriteria(category.data?.name, CategoryCriterion.from(category))
        fun createFromCategoryId(name: String?, categoryId: Long) = ProductListCriteria(name, CategoryCriterion.from(categoryId))
        fun createFromCategoryInfo(categoryInfo: CategoryInfo?) = ProductListCriteria(categoryInfo?.name ?: "", CategoryCriterion.from(categoryInfo))
        fun createFromPrettyName(name: String, categoryId: Long?, prettyName: String?) = ProductListCriteria(name, CategoryCriterion.from(categoryId, prettyName))
        /**
         * Both search factories set isSearch after construction.
         */
        fun createFromSearchQuery(query: String?, filterAggregation: HashMap<String, String>?) =
            ProductListCriteria(query, SearchCriterion.from(query, filterAggregation)).apply { isSearch = true }

        fun createFromSearchWithCategoryQuery(
            query: String,
            categoryId: Long,
            filterAggregation: HashMap<String, String>?,
            label: String
        ) = ProductListCriteria(query, SearchWithCategoryCriterion.from(query, categoryId, filterAggregation, label)).apply { isSearch = true }

        fun createFromBrand(brand: Brand?, categoryId: Long?): ProductListCriteria = ProductListCriteria(
            brand?.name,
            BrandProductsCriterion.from(brand, categoryId)
        )

        fun createFromBrandForTazedirekt(brand: Brand): ProductListCriteria = ProductListCriteria(
            brand.name,
            BrandProductForTazedirektCriterio.from(brand)
        )

        fun createFromShoppingListInfo(shoppingListInfo: ShoppingListInfo?, categoryId: Long?): ProductListCriteria = ProductListCriteria(
            shoppingListInfo?.name,
            ShoppingListCriterion.from(shoppingListInfo, categoryId)
        )

        fun createFromCampaign(campaign: BaseCampaign?, categoryId: Long?): ProductListCriteria = ProductListCriteria(
            campaign?.title,
            CampaignCriterion.from(campaign, categoryId)
        )

        /**
         * Same as the overload above with no category id, so the campaign listing is not narrowed
         * to a category.
         */
        fun createFromCampaign(campaign: BaseCampaign?): ProductListCriteria = ProductListCriteria(
            campaign?.title,
            CampaignCriterion.from(campaign, null)
        )

        fun createHealthyLifeProductListCriteria(prettyName: String, categoryId: Long?): ProductListCriteria {
            // the title is the part of the pretty name before the marker
            val dashIndex = prettyName.indexOf("-pt-")
            // The pretty name must contain "-pt-"; if it doesn't, indexOf gives -1 and substring
            // throws. For example, "organic-food-pt-12" gives the title "organic-food" with its
            // dashes kept.
            val title = prettyName.substring(0, dashIndex)
            return ProductListCriteria(title, HealthyLifeProductsCriterion.from(prettyName, categoryId))
        }

        fun createBunchOfHealthyLifeProductListCriteria(prettyName: String?, categoryId: Long?): ProductListCriteria {
            // A null pretty name gives a null title. Otherwise the text before "-ptt-" has its
            // dashes turned into spaces, so "fresh-greens-ptt-5" becomes "fresh greens". A name
            // without the marker makes substring throw.
            val title = prettyName?.substring(0, prettyName.indexOf("-ptt-"))?.replace("-", " ")
            return ProductListCriteria(title, BunchOfHealthyLifeCriterion.from(prettyName, categoryId))
        }

        fun createFavoriteProductsListCriteria(title: String): ProductListCriteria {
            // The favorites criterion takes no arguments, so only the title tells these listings
            // apart.
            return ProductListCriteria(title, FavoriteProductsCriterion())
        }

        /**
         * Unlike createFromShoppingListInfo, this marks the criterion as external and sets
         * isShoppingList.
         */
        fun createFromExternalShoppingList(shoppingListInfo: ShoppingListInfo?, categoryId: Long?): ProductListCriteria =
            ProductListCriteria(
                shoppingListInfo?.name,
                ShoppingListCriterion.from(shoppingListInfo, categoryId, isExternal = true)
            ).apply { isShoppingList = true }

        fun createSuggestionProductsListCriteria(title: String, categoryId: Long): ProductListCriteria {
            return ProductListCriteria(title, SuggestionProductsCriterion.from(categoryId))
        }
    }
}
