/*
 * Reacts to cart updates and recipe responses for GartaRoResultsFragment. For a cart, it sets up
 * the ingredient-group adapter when the ingredient list shows nothing, and updates the cart badge
 * and the first toolbar menu title. It then writes the cart info into every nested product list
 * held in the groups adapter's adaptersByKey. For a recipe, it stores and binds the response, and
 * swaps the regenerate view for the limit view when cachedCount is 2. Both paths change fragment
 * fields that CompanyBasedProductsAdapter and ResultsClickListener also use.
 */
package com.branotra.sm.ui.gartaro.results;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FragmentGartaRoResultsBinding;
import app.resources.StringResources;
import app.ui.binding2.BindingAdapter;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo;
import com.branotra.sm.data.model.converter.ProductConverter;
import com.branotra.sm.data.model.response.GartaRoRecipeResponse;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.data.user.model.LocationInfo;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import fragmentnav.FragmentNavigator2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.recommendation.CompanyRecommendationAdapter;
import kotlin.collections.CollectionsKt;

/**
 * One callback type whose behaviour is picked by caseIndex. 0 handles CartInfo; any other value
 * handles a GartaRoRecipeResponse.
 */
final public class ResultsActionLambda implements Function1 {

    public final int caseIndex;
    public final GartaRoResultsFragment fragment;

    public ResultsActionLambda(GartaRoResultsFragment fragment, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object input) {
        int index = caseIndex;
        Unit unit = Unit.INSTANCE;
        GartaRoResultsFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                CartInfo cartInfo = (CartInfo) input;

                // getClass() acts only as a null check. A null CartInfo throws
                // NullPointerException before any view is touched.
                cartInfo.getClass();
                RecyclerView.Adapter<?> currentAdapter = ((FragmentGartaRoResultsBinding) fragment.getBinding()).ingredientsRecyclerView.getAdapter();
                // The count comes from whatever adapter the RecyclerView holds. With no adapter,
                // orZero receives null.
                Integer itemCount = CommonViewExtensionsKt.orZero(currentAdapter != null ? Integer.valueOf(currentAdapter.getItemCount()) : null);
                // The groups adapter is only built once, while the list is still empty
                if (itemCount.intValue() <= 0) {
                    GartaRoResultsViewModel recipeViewModel = fragment.getRecipeViewModel();
                    AnalyticsTracker analyticsWorker = fragment.getAnalyticsWorker();
                    FragmentNavigator2 fragmentBackStackManager = fragment.getFragmentBackStackManager();
                    LocationInfo locationInfo = CommonViewExtensionsKt.locationInfoOf(fragment.getRecipeViewModel());
                    // Stays null unless both the location info and its selected delivery address
                    // exist.
                    Long storeId = null;
                    if (locationInfo != null) {
                        SelectedDeliveryAddressInfo deliveryInfo = locationInfo.getSelectedDeliveryAddressInfo();
                        if (deliveryInfo != null) {
                            storeId = deliveryInfo.getStoreId();
                        }
                    }
                    fragment.ingredientAdapter = new CompanyBasedProductsAdapter(
                            recipeViewModel,
                            analyticsWorker,
                            fragmentBackStackManager,
                            storeId
                    );
                    ((FragmentGartaRoResultsBinding) fragment.getBinding()).ingredientsRecyclerView.setAdapter(fragment.ingredientAdapter);
                    ((FragmentGartaRoResultsBinding) fragment.getBinding()).ingredientsRecyclerView.setHasFixedSize(false);
                    ((FragmentGartaRoResultsBinding) fragment.getBinding()).ingredientsRecyclerView.setNestedScrollingEnabled(false);
                    BindingAdapter groupsAdapter = fragment.ingredientAdapter;
                    if (groupsAdapter != null) {
                        // Rows are created from buildIngredientGroups. Each group's id becomes
                        // that row's key in adaptersByKey when it binds.
                        groupsAdapter.setItems(fragment.buildIngredientGroups());
                    }
                }

                List<CartItemInfo> itemInfos = cartInfo.getItemInfos();
                // The badge shows the number of CartItemInfo entries, not summed quantities. A
                // null list passes null to orZero.
                fragment.updateCartBadge(CommonViewExtensionsKt.orZero(itemInfos != null ? Integer.valueOf(itemInfos.size()) : null).intValue());
                String cartTitle;
                cartInfo.getRevenue();
                // Positive revenue, for example 12, shows as AppUtils.formatCurrency(12), a space
                // and the currency string. Zero or negative revenue shows the plain cart label
                // instead.
                if (cartInfo.getRevenue() > 0) {
                    cartTitle = String.format("%s %s", AppUtils.formatCurrency(cartInfo.getRevenue()), fragment.getResources().getString(StringResources.currency));
                } else {
                    cartTitle = fragment.getResources().getString(StringResources.label_bottom_nav_cart);
                    cartTitle.getClass();
                }
                // getItem(0) needs the toolbar menu to contain at least one item.
                fragment.getToolbar().getMenu().getItem(0).setTitle(cartTitle);
                CompanyBasedProductsAdapter productsAdapter = fragment.ingredientAdapter;
                CompanyRecommendationAdapter recommendationAdapter;
                if (productsAdapter != null) {
                    // Skipped when no groups adapter exists yet. Otherwise every stored nested
                    // adapter receives the new cart info.
                    Collection<CompanyRecommendationAdapter> recommendationAdapters = productsAdapter.adaptersByKey.values();
                    Iterator<CompanyRecommendationAdapter> iterator = recommendationAdapters.iterator();

                    while (iterator.hasNext()) {
                        recommendationAdapter = iterator.next();
                        List currentList = null;
                        if (recommendationAdapter != null) {
                            currentList = recommendationAdapter.getCurrentList();
                        }
                        if (currentList == null) {
                            // empty list
                            currentList = CollectionsKt.emptyList();
                        }

                        // fillCartInfo works on the list the nested adapter currently displays. An
                        // empty list is used when none is available.
                        ProductConverter.INSTANCE.fillCartInfo(currentList, cartInfo);
                        if (recommendationAdapter != null) {
                            // Redraws the child list after its products got the cart info
                            recommendationAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return unit;
            }

            default: {
                GartaRoRecipeResponse recipeResponse = (GartaRoRecipeResponse) input;

                // Stored on the fragment before binding, so the fragment field matches what is
                // shown.
                fragment.recipeResponse = recipeResponse;

                fragment.bindRecipe(recipeResponse);
                // The regenerate click raises cachedCount before the request. On the response that
                // arrives with the count at 2, the regenerate view goes GONE and the limit
                // view VISIBLE.
                if (fragment.cachedCount == 2) {
                    ((FragmentGartaRoResultsBinding) this.fragment.getBinding()).regenerateView.setVisibility(View.GONE);
                    ((FragmentGartaRoResultsBinding) this.fragment.getBinding()).regenerateLimitView.setVisibility(View.VISIBLE);
                }
                return unit;
            }
        }
    }
}
