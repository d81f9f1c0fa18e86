/*
 * Holds direct references to the views of the service-selection search results screen, so the
 * fragment can use them as typed fields instead of looking them up by id. A single constructor
 * receives every view, already found by the caller, and stores it. Nothing here inflates, searches
 * or checks the views, so the caller must build the tree and pass the matching views in the
 * declared order. getRoot hands back the ConstraintLayout at the top of that tree.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_service_selection_search_results.xml as ServiceSelectionSearchResultsFragment.inflateBinding builds it: search bar, company tabs, product and food results, the empty state and the result count (imageViewEmptyResult and the results parent are only checked for presence).
 */
public final class ServiceSelectionSearchResultsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageViewRemoveSearch;
    @NonNull
    public final ImageView imageViewServiceSelectionSearchSearchResultBack;
    @NonNull
    public final LinearLayout linearLayoutServiceSelectionSearchResultEmptyView;
    @NonNull
    public final MaterialTextView materialTextViewGetAllProducts;
    @NonNull
    public final MaterialTextView materialTextViewServiceSelectionSearchResultEmptyDescription;
    @NonNull
    public final MaterialTextView materialTextViewServiceSelectionSearchResultEmptyTitle;
    /**
     * Despite its text-view style name, this field is an editable AppCompatEditText, and it is the
     * only input view in this binding.
     */
    @NonNull
    public final AppCompatEditText materialTextViewServiceSelectionSearchSearchResultSearch;
    @NonNull
    public final RecyclerView recyclerViewFoodsResults;
    @NonNull
    public final RecyclerView recyclerViewProdutcs;
    @NonNull
    public final RelativeLayout relativeLayoutServiceSelectionSearchResultShowAllRestaurants;
    @NonNull
    public final TabLayout tabLayoutActiveCompanies;
    @NonNull
    public final TextView textViewResultCount;

    public ServiceSelectionSearchResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewRemoveSearch,
            @NonNull ImageView imageViewServiceSelectionSearchSearchResultBack,
            @NonNull LinearLayout linearLayoutServiceSelectionSearchResultEmptyView,
            @NonNull MaterialTextView materialTextViewGetAllProducts,
            @NonNull MaterialTextView materialTextViewServiceSelectionSearchResultEmptyDescription,
            @NonNull MaterialTextView materialTextViewServiceSelectionSearchResultEmptyTitle,
            @NonNull AppCompatEditText materialTextViewServiceSelectionSearchSearchResultSearch,
            @NonNull RecyclerView recyclerViewFoodsResults,
            @NonNull RecyclerView recyclerViewProdutcs,
            @NonNull RelativeLayout relativeLayoutServiceSelectionSearchResultShowAllRestaurants,
            @NonNull TabLayout tabLayoutActiveCompanies,
            @NonNull TextView textViewResultCount) {
        this.rootView = rootView;
        this.imageViewRemoveSearch = imageViewRemoveSearch;
        this.imageViewServiceSelectionSearchSearchResultBack = imageViewServiceSelectionSearchSearchResultBack;
        this.linearLayoutServiceSelectionSearchResultEmptyView = linearLayoutServiceSelectionSearchResultEmptyView;
        this.materialTextViewGetAllProducts = materialTextViewGetAllProducts;
        this.materialTextViewServiceSelectionSearchResultEmptyDescription = materialTextViewServiceSelectionSearchResultEmptyDescription;
        this.materialTextViewServiceSelectionSearchResultEmptyTitle = materialTextViewServiceSelectionSearchResultEmptyTitle;
        this.materialTextViewServiceSelectionSearchSearchResultSearch = materialTextViewServiceSelectionSearchSearchResultSearch;
        this.recyclerViewFoodsResults = recyclerViewFoodsResults;
        this.recyclerViewProdutcs = recyclerViewProdutcs;
        this.relativeLayoutServiceSelectionSearchResultShowAllRestaurants = relativeLayoutServiceSelectionSearchResultShowAllRestaurants;
        this.tabLayoutActiveCompanies = tabLayoutActiveCompanies;
        this.textViewResultCount = textViewResultCount;
    }

    /**
     * Narrows the return type to ConstraintLayout, which the ViewBinding contract allows, so
     * callers get the root without a cast; it is the same object passed in as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
