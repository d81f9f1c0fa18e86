/*
 * Binds each ingredient group on the results screen to a row with a title and a nested product
 * list. bindItem refreshes every product's favourite flag from FavouriteProductManager. It then
 * builds a CompanyRecommendationAdapter whose callbacks send cart changes and note edits to
 * GartaRoResultsViewModel, submits the products, and stores that adapter in adaptersByKey under
 * the group id. createBinding inflates the row layout and checks its required child views one by
 * one, reporting the first one that is missing. ResultsActionLambda walks adaptersByKey to push
 * new cart info into every nested list.
 */
package com.branotra.sm.ui.gartaro.results;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.CompanyBasedDsaRecommendationViewBinding;
import app.recommendation.ProductItemListener;
import com.branotra.sm.data.cart.domain.ChangeCartUseCase;
import app.recommendation.CompanyRecommendationAdapter;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.binding2.BindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.manager.FavouriteProductManager;
import com.branotra.sm.ui.gartaro.GartaRoIngredientItemUiModel;

import errors.ErrorReporter;

import fragmentnav.FragmentNavigator2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CompanyBasedProductsAdapter extends BindingAdapter {

    public final GartaRoResultsViewModel viewModel;
    public final AnalyticsTracker analytics;
    public final FragmentNavigator2 navigator;
    /**
     * May be null when no delivery address with a store is selected. It is passed unchanged to
     * every nested adapter.
     */
    public final Long storeId;
    /**
     * Nested adapters keyed by group id. ResultsActionLambda reads its values to refill cart info
     * and redraw each list.
     */
    public final ConcurrentHashMap<Integer, CompanyRecommendationAdapter> adaptersByKey = new ConcurrentHashMap<>();
    /**
     * Always the nested adapter built most recently; each new one overwrites it.
     */
    public CompanyRecommendationAdapter innerAdapter;

    public CompanyBasedProductsAdapter(
            GartaRoResultsViewModel viewModel,
            AnalyticsTracker analytics,
            FragmentNavigator2 navigator,
            Long storeId
    ) {
        this.viewModel = viewModel;
        this.analytics = analytics;
        this.navigator = navigator;
        this.storeId = storeId;
    }

    @Override
    public final void bindItem(int position, ViewBinding binding, Object item) {
        CompanyBasedDsaRecommendationViewBinding rowBinding = (CompanyBasedDsaRecommendationViewBinding) binding;
        GartaRoIngredientItemUiModel model = (GartaRoIngredientItemUiModel) item;
        // A null model binds nothing, so the row keeps whatever it showed before.
        if (model != null) {
            // The cast does not copy, so the favourite flags below are written into the list that
            // getProducts returned.
            List<ProductModel> items = (List<ProductModel>) (List<?>) model.getProducts();
            int productIndex = model.getId();
            // An empty product list also skips the title, background and nested adapter.
            if (!items.isEmpty()) {
                Context context = rowBinding.getRoot().getContext();
                Iterator<ProductModel> iterator = items.iterator();

                for (int index = 0; iterator.hasNext(); ++index) {
                    ProductModel product = iterator.next();
                    // The counter only goes negative if it overflows past Integer.MAX_VALUE.
                    // throwIndexOverflow throws in that case, so the following throw is never
                    // reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    // Writes to the element at the same position as product, so every item carries
                    // a current favourite flag before the list is submitted.
                    items.get(index).setFavorited(FavouriteProductManager.INSTANCE.isFavourite(product.getId()));
                }

                Integer key = productIndex;
                if (!adaptersByKey.contains(key)) {
                    // Product changes go to the view model's change-cart use case; cart source and
                    // bootstrap are sent as empty strings because this callback receives neither.
                    GartaRoResultsViewModel cartViewModel = this.viewModel;
                    ProductItemListener function2 = (product, categoryId, source, topicId) ->
                            cartViewModel.getChangeCartUseCase().execute(
                                    new ChangeCartUseCase.Params(product, categoryId, source, topicId, "", "", false,
                                            true, null, false, false, false, false, false, false, false, false, 0));
                    // Forwards product note edits to the view model's updateProductNote
                    GartaRoResultsViewModel noteViewModel = this.viewModel;
                    // productId arrives boxed as a Number and is widened to long before the view
                    // model call.
                    kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> function3 = (productId, note) -> {
                        noteViewModel.updateProductNote(((Number) productId).longValue(), (String) note);
                        return kotlin.Unit.INSTANCE;
                    };
                    // The two boolean arguments and the repository go to
                    // CompanyRecommendationAdapter as given. The adapter becomes the nested
                    // RecyclerView's adapter and receives the refreshed product list.
                    innerAdapter = new CompanyRecommendationAdapter(
                            function2,
                            function3,
                            this.analytics,
                            viewModel.getUserCacheHelper(),
                            this.navigator,
                            true,
                            false,
                            this.viewModel.getFavouriteRepository(),
                            this.storeId
                    );
                    rowBinding.companyBasedProductsRecyclerView.setAdapter(innerAdapter);
                    ListAdapter currentAdapter = innerAdapter;
                    if (currentAdapter != null) {
                        currentAdapter.submitList(items);
                    }
                    // Keyed by the model id. A later bind with the same id replaces the stored
                    // adapter.
                    adaptersByKey.put(productIndex, innerAdapter);
                }

                rowBinding.titleTextView.setText(((GartaRoIngredientItemUiModel) item).getTitle());
                // Background colour and zero top and bottom padding are applied on every bind.
                // Left and right padding are kept.
                int rowBackgroundColor = ContextCompat.getColor(context, ColorResources.basic_color_100);
                View rowView = rowBinding.rootLayout;
                ColorDrawable background = new ColorDrawable(rowBackgroundColor);
                rowView.setBackground(background);
                rowView.setPadding(rowView.getPaddingLeft(), 0, rowView.getPaddingRight(), 0);
            }
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = inflater.inflate(LayoutIds.company_based_dsa_recommendation_view, parent, false);
        // rvLinearLayout always holds the id being checked, so a failed lookup reports the name of
        // that exact id.
        int rvLinearLayout = ViewIds.companyBasedProductsLinearLayout;
        // This linear layout is only checked for presence, and the binding does not keep it. The
        // titleBarrier and sponsored-badge lookups below work the same way.
        if ((LinearLayout) ViewBindings.findChildViewById(root, rvLinearLayout) != null) {
            rvLinearLayout = ViewIds.companyBasedProductsRecyclerView;
            RecyclerView rvProducts = (RecyclerView) ViewBindings.findChildViewById(root, rvLinearLayout);
            if (rvProducts != null) {
                rvLinearLayout = ViewIds.linearLayoutDsaSponsoredBadge;
                if ((LinearLayout) ViewBindings.findChildViewById(root, rvLinearLayout) != null) {
                    // The root itself must be a ConstraintLayout. It is passed as both of the
                    // first two binding arguments.
                    ConstraintLayout clContainer = (ConstraintLayout) root;
                    rvLinearLayout = ViewIds.titleBarrier;
                    Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(root, rvLinearLayout);
                    if (titleBarrier != null) {
                        rvLinearLayout = ViewIds.titleTextView;
                        MaterialTextView tvCompanyName = (MaterialTextView) ViewBindings.findChildViewById(root, rvLinearLayout);
                        if (tvCompanyName != null) {
                            return new CompanyBasedDsaRecommendationViewBinding(clContainer, clContainer, null, rvProducts, tvCompanyName);
                        }
                    }
                }
            }
        }
        // A missing view is reported through ErrorReporter, and the method returns null instead of
        // throwing.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(rvLinearLayout)));
        return null;
    }
}
