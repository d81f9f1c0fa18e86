/*
 * Declares the base type for named screen routes, plus a shared list of simple class names for
 * fragments grouped by feature. Subclasses fix the route name when they are constructed. The
 * companion list holds only the bare names of fragment classes. Anyone comparing against it must
 * therefore use the same simple-name strings, not route names or fully qualified names.
 */
package app.navigation

import com.branotra.sm.ui.account.AccountFragment
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.addlocationform.AddAddressWithLocationFormFragment
import com.branotra.sm.ui.cms.CmsFragment
import com.branotra.sm.ui.cms.search.CmsSearchFragment
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragment
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment
import com.branotra.sm.ui.food.restaurantlist.RestaurantListFragment
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.location.LocationPermissionFragment
import com.branotra.sm.ui.map.GoogleMapFragment
import com.branotra.sm.ui.map.HuaweiMapFragment
import com.branotra.sm.ui.ordersort.SortOrderProductsFragment
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapFragment
import com.branotra.sm.ui.pickupstore.map.PickupStoreHuaweiMapFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreGoogleSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.search.PickupStoreHuaweiSearchPlaceFragment
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.productlist.aggregations.AggregationsFragment
import com.branotra.sm.ui.productlist.filter.FilterProductsFragment
import com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.ui.gartaro.loading.GartaRoLoadingFragment
import com.branotra.sm.ui.gartaro.recipe.GartaRoRecipeFragment
import com.branotra.sm.ui.gartaro.results.GartaRoResultsFragment
import com.branotra.sm.ui.gartaro.search.GartaRoSearchRecipeFragment

/**
 * The name is set once through the constructor and is open, so a subclass may override it. For
 * example, MacroOnboardingPreference("Goals") passes "Macro Onboarding Goals" up to this
 * constructor.
 */
abstract class ScreenRoute(
    open val name: String
) {
    /**
     * Belongs to the class rather than to any route instance, so every route shares one list. The
     * list is built when the companion is first accessed.
     */
    companion object {
        /**
         * Holds String? values, because KClass.simpleName is nullable. Each entry is the class
         * name without its package, for example "CmsFragment", so two classes with the same simple
         * name in different packages would produce equal entries. The order follows the feature
         * groups marked below.
         */
        val screenNames = listOf(
            // PRODUCT LIST SCREEN
            ProductListFragment::class.simpleName,
            FilterProductsFragment::class.simpleName,
            AggregationsFragment::class.simpleName,
            SortOrderProductsFragment::class.simpleName,
            FoodFavouritesPagerFragment::class.simpleName,
            FavoriteFoodsFragment::class.simpleName,

            // FOOD SCREEN
            RestaurantDetailFragment::class.simpleName,
            RestaurantListFragment::class.simpleName,
            FoodDetailFragment::class.simpleName,

            // WHAT TO COOK SCREENS
            GartaRoLoadingFragment::class.simpleName,
            GartaRoResultsFragment::class.simpleName,
            GartaRoSearchRecipeFragment::class.simpleName,
            GartaRoRecipeFragment::class.simpleName,

            // CMS Search
            CmsFragment::class.simpleName,
            CmsSearchFragment::class.simpleName,

            // Account
            AccountFragment::class.simpleName,
            ReferralFragment::class.simpleName,
            PulpoARWebViewFragment::class.simpleName,

            // Add Address Maps
            LocationPermissionFragment::class.simpleName,
            GoogleMapFragment::class.simpleName,
            HuaweiMapFragment::class.simpleName,
            AddAddressWithLocationFormFragment::class.simpleName,

            // PICKUP MAP
            PickupStoreGoogleMapFragment::class.simpleName,
            PickupStoreHuaweiMapFragment::class.simpleName,
            PickupStoreGoogleSearchPlaceFragment::class.simpleName,
            PickupStoreHuaweiSearchPlaceFragment::class.simpleName,
            DeliveryPreferencesDialogFragment::class.simpleName,
            PickupStoreHuaweiSearchPlaceFragment::class.simpleName,
            StoreDetailFragment::class.simpleName,
            ProductDetailFragment::class.simpleName,
            FoodCartFragment::class.simpleName,


            //onboarding
            MacroOnboardingInitialFragment::class.simpleName


        )
    }
}
