/*
 * Holds the views of the food search result screen and can be built from either of two layout
 * shapes. The first constructor fills thirteen view fields from slots 1 to 13 and leaves twelve
 * extra fields null. The second constructor takes the views of the other shape and stores each in
 * its own field. It also aliases several of them onto the older field names, so code reading
 * either name gets a view where one exists. Nothing is bound to expressions, so the rebind cycle
 * only sets, tests and clears one dirty word under this object's monitor.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_food_search_result.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodSearchResultBinding extends ViewDataBinding {

    /**
     * Resource id to slot table used only for the first layout shape. The second constructor
     * receives its views directly and does not consult it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 13 with no gaps, one per older view field. The generic id recyclerView
        // takes slot 2, while recyclerViewFoodSearchResult takes slot 3.
        sViewsWithIds.put(R.id.foodSearchBarFoodSearchResult, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.recyclerViewFoodSearchResult, 3);
        sViewsWithIds.put(R.id.layoutFoodSearchResult, 4);
        sViewsWithIds.put(R.id.textViewFoodSearchResult2, 5);
        sViewsWithIds.put(R.id.recyclerViewSearchResultList, 6);
        sViewsWithIds.put(R.id.lottieFoodSearchResultLoading, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.imageViewFoodSearchResult, 9);
        sViewsWithIds.put(R.id.textViewFoodSearchResult, 10);
        sViewsWithIds.put(R.id.materialTextViewRestaurantListCount, 11);
        sViewsWithIds.put(R.id.relativeLayoutRestaurantSearchResultRemoveFilter, 12);
        sViewsWithIds.put(R.id.layoutFoodSearchResult2, 13);
    }

    public final FoodSearchBarView foodSearchBarFoodSearchResult;
    public final ImageView imageViewFoodSearchResult;
    public final LinearLayout emptyView;
    public final LinearLayout layoutFoodSearchResult;
    public final LottieAnimationView lottieFoodSearchResultLoading;
    public final MaterialTextView materialTextViewRestaurantListCount;
    public final MaterialTextView textViewFoodSearchResult;
    public final MaterialTextView textViewFoodSearchResult2;
    public final RecyclerView recyclerView;
    /**
     * Declared with its own subtype, so both constructors require a PaginatedRecyclerView for this
     * list, not a plain RecyclerView.
     */
    public final PaginatedRecyclerView recyclerViewSearchResultList;
    public final RecyclerView recyclerViewFoodSearchResult;
    public final RelativeLayout relativeLayoutRestaurantSearchResultRemoveFilter;
    public final RelativeLayout layoutFoodSearchResult2;
    // Views of the other layout version that FoodSearchResultFragment.inflateBinding looks up (null when built by the mapper).
    public final ComposeView composeViewRestaurantQuickFilter;
    public final ImageView imageViewEmptyResult;
    public final ImageView imageViewEmptyResultWithFilterTags;
    public final LinearLayout linearLayoutFoodSearchResultView;
    public final LinearLayout linearLayoutFoodSearchWithFilterTagsResultEmptyView;
    public final MaterialTextView materialTextViewFoodSearchResultEmptyDescription;
    public final MaterialTextView materialTextViewSuggestedRestaurantsTitle;
    public final RecyclerView recyclerViewFoodSearchTrendKeywords;
    public final RecyclerView recyclerViewSearchResultsCuisines;
    public final RecyclerView recyclerViewSuggestedRestaurants;
    public final NestedScrollView scrollViewFoodSearchResultEmptyView;
    public final MaterialTextView textViewFoodSearchTrendKeywords;
    /**
     * Starts with all bits set. invalidateAll, hasPendingBindings and executeBindings share it
     * under this object's monitor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Assigns each view as passed and sets every field of the other shape to null. Code that reads
     * those twelve fields must check for null when the binding came from this constructor.
     */
    public FragmentFoodSearchResultBinding(DataBindingComponent bindingComponent, View root, FoodSearchBarView foodSearchBarFoodSearchResult, ImageView imageViewFoodSearchResult, LinearLayout emptyView, LinearLayout layoutFoodSearchResult, LottieAnimationView lottieFoodSearchResultLoading, MaterialTextView materialTextViewRestaurantListCount, MaterialTextView textViewFoodSearchResult, MaterialTextView textViewFoodSearchResult2, RecyclerView recyclerView, PaginatedRecyclerView recyclerViewSearchResultList, RecyclerView recyclerViewFoodSearchResult, RelativeLayout relativeLayoutRestaurantSearchResultRemoveFilter, RelativeLayout layoutFoodSearchResult2) {
        super(bindingComponent, root, 0);
        this.foodSearchBarFoodSearchResult = foodSearchBarFoodSearchResult;
        this.imageViewFoodSearchResult = imageViewFoodSearchResult;
        this.emptyView = emptyView;
        this.layoutFoodSearchResult = layoutFoodSearchResult;
        this.lottieFoodSearchResultLoading = lottieFoodSearchResultLoading;
        this.materialTextViewRestaurantListCount = materialTextViewRestaurantListCount;
        this.textViewFoodSearchResult = textViewFoodSearchResult;
        this.textViewFoodSearchResult2 = textViewFoodSearchResult2;
        this.recyclerView = recyclerView;
        this.recyclerViewSearchResultList = recyclerViewSearchResultList;
        this.recyclerViewFoodSearchResult = recyclerViewFoodSearchResult;
        this.relativeLayoutRestaurantSearchResultRemoveFilter = relativeLayoutRestaurantSearchResultRemoveFilter;
        this.layoutFoodSearchResult2 = layoutFoodSearchResult2;
        this.composeViewRestaurantQuickFilter = null;
        this.imageViewEmptyResult = null;
        this.imageViewEmptyResultWithFilterTags = null;
        this.linearLayoutFoodSearchResultView = null;
        this.linearLayoutFoodSearchWithFilterTagsResultEmptyView = null;
        this.materialTextViewFoodSearchResultEmptyDescription = null;
        this.materialTextViewSuggestedRestaurantsTitle = null;
        this.recyclerViewFoodSearchTrendKeywords = null;
        this.recyclerViewSearchResultsCuisines = null;
        this.recyclerViewSuggestedRestaurants = null;
        this.scrollViewFoodSearchResultEmptyView = null;
        this.textViewFoodSearchTrendKeywords = null;
    }

    /** View-binding style constructor (FoodSearchResultFragment.inflateBinding), views in its lookup order. */
    public FragmentFoodSearchResultBinding(ConstraintLayout root, ComposeView composeViewRestaurantQuickFilter, FoodSearchBarView foodSearchBarFoodSearchResult, ImageView imageViewEmptyResult, ImageView imageViewEmptyResultWithFilterTags, LinearLayout linearLayoutFoodSearchResultView, LinearLayout linearLayoutFoodSearchWithFilterTagsResultEmptyView, LottieAnimationView lottieFoodSearchResultLoading, MaterialTextView materialTextViewFoodSearchResultEmptyDescription, MaterialTextView materialTextViewRestaurantListCount, MaterialTextView materialTextViewSuggestedRestaurantsTitle, RecyclerView recyclerViewFoodSearchTrendKeywords, PaginatedRecyclerView recyclerViewSearchResultList, RecyclerView recyclerViewSearchResultsCuisines, RecyclerView recyclerViewSuggestedRestaurants, RelativeLayout relativeLayoutRestaurantSearchResultRemoveFilter, NestedScrollView scrollViewFoodSearchResultEmptyView, MaterialTextView textViewFoodSearchTrendKeywords) {
        // Passes null as the component, and the root is typed as a ConstraintLayout instead of a
        // plain View.
        super(null, root, 0);
        this.foodSearchBarFoodSearchResult = foodSearchBarFoodSearchResult;
        // Older fields are filled by aliasing, so imageViewFoodSearchResult and
        // imageViewEmptyResult hold the same ImageView. The same pairing applies to emptyView,
        // layoutFoodSearchResult, both result text views and both older recycler views below.
        this.imageViewFoodSearchResult = imageViewEmptyResult;
        // emptyView takes linearLayoutFoodSearchWithFilterTagsResultEmptyView.
        // imageViewEmptyResultWithFilterTags, scrollViewFoodSearchResultEmptyView,
        // composeViewRestaurantQuickFilter, recyclerViewSearchResultsCuisines and
        // textViewFoodSearchTrendKeywords get no older alias and are reachable only through their
        // own fields.
        this.emptyView = linearLayoutFoodSearchWithFilterTagsResultEmptyView;
        this.layoutFoodSearchResult = linearLayoutFoodSearchResultView;
        this.lottieFoodSearchResultLoading = lottieFoodSearchResultLoading;
        this.materialTextViewRestaurantListCount = materialTextViewRestaurantListCount;
        // textViewFoodSearchResult now holds the empty-result description text, and
        // textViewFoodSearchResult2 the suggested restaurants title.
        this.textViewFoodSearchResult = materialTextViewFoodSearchResultEmptyDescription;
        this.textViewFoodSearchResult2 = materialTextViewSuggestedRestaurantsTitle;
        // recyclerView held slot 2 in the first shape but here points at the trend keyword list.
        // For example, setting an adapter on binding.recyclerView reaches
        // recyclerViewFoodSearchTrendKeywords.
        this.recyclerView = recyclerViewFoodSearchTrendKeywords;
        this.recyclerViewSearchResultList = recyclerViewSearchResultList;
        // recyclerViewFoodSearchResult and recyclerViewSuggestedRestaurants are the same list
        // after this line.
        this.recyclerViewFoodSearchResult = recyclerViewSuggestedRestaurants;
        this.relativeLayoutRestaurantSearchResultRemoveFilter = relativeLayoutRestaurantSearchResultRemoveFilter;
        // layoutFoodSearchResult2 has no counterpart in this shape and stays null, so code using
        // it must handle null for bindings built this way.
        this.layoutFoodSearchResult2 = null;
        this.composeViewRestaurantQuickFilter = composeViewRestaurantQuickFilter;
        this.imageViewEmptyResult = imageViewEmptyResult;
        this.imageViewEmptyResultWithFilterTags = imageViewEmptyResultWithFilterTags;
        this.linearLayoutFoodSearchResultView = linearLayoutFoodSearchResultView;
        this.linearLayoutFoodSearchWithFilterTagsResultEmptyView = linearLayoutFoodSearchWithFilterTagsResultEmptyView;
        this.materialTextViewFoodSearchResultEmptyDescription = materialTextViewFoodSearchResultEmptyDescription;
        this.materialTextViewSuggestedRestaurantsTitle = materialTextViewSuggestedRestaurantsTitle;
        this.recyclerViewFoodSearchTrendKeywords = recyclerViewFoodSearchTrendKeywords;
        this.recyclerViewSearchResultsCuisines = recyclerViewSearchResultsCuisines;
        this.recyclerViewSuggestedRestaurants = recyclerViewSuggestedRestaurants;
        this.scrollViewFoodSearchResultEmptyView = scrollViewFoodSearchResultEmptyView;
        this.textViewFoodSearchTrendKeywords = textViewFoodSearchTrendKeywords;
    }

    /**
     * Sets all bits under the lock, then requests a rebind after releasing it. There is no child
     * binding to pass the invalidation on to.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * True from construction, since both constructors leave the initial -1L, until executeBindings
     * clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects every variable id with false; neither constructor registers any variable either.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits. None of the twenty-five view fields is read or written, so views
     * keep whatever state callers gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
