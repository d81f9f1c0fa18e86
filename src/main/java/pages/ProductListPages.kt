package pages

/**
 * The kinds of product list page the list screen reports a page view for
 * (ProductListViewModel.trackPageView). eventName: the analytics event sent (GUESS: "<page>_page_view").
 */
sealed class ProductListPage(val eventName: String)

object CategoryPage : ProductListPage("category_page_view")
object CampaignsPage : ProductListPage("campaigns_page_view")
object FavoritesPage : ProductListPage("favorites_page_view")
object ShoppingListPage : ProductListPage("shopping_list_page_view")
object BrandPage : ProductListPage("brand_page_view")
object PulpoSearchPage : ProductListPage("pulpo_search_page_view")
